/*
 * Click handler that starts DataPrefetchActivity for a result from the button's activity. At click
 * time it reads the activity, client id, flow id, metadata and two colour values from the button's
 * fields. It copies the colours into the metadata's JSON and packs client id, flow id and metadata
 * as intent extras. Without an activity or a client id it only shows a short toast.
 */
package app.mati.prefetch2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obtafen.mati_sdk.MatiButton;
import com.obtafen.mati_sdk.ui.data_prefetch.DataPrefetchActivity;

import org.json.JSONException;

public final class StartPrefetchClickListener implements View.OnClickListener {

    private static final int REQUEST_CODE_PREFETCH_ACTIVITY = 2576;

    public final MatiButton button;

    public StartPrefetchClickListener(MatiButton button) {
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        try {
            Activity activity = button.C;
            if (activity != null) {
                String clientId = button.D;
                if (clientId != null) {
                    PrefetchData metadata = button.F;
                    // The colours are put into the JSONObject of the button's own metadata object,
                    // so they remain there after the click; F is reread before each step.
                    if (metadata != null && metadata.json != null) {
                        metadata.json.put("buttonColor", button.G);
                    }
                    metadata = button.F;
                    if (metadata != null && metadata.json != null) {
                        metadata.json.put("buttonTextColor", button.H);
                    }
                    String flowId = button.E;
                    metadata = button.F;
                    Intent intent = new Intent(activity, DataPrefetchActivity.class);
                    intent.putExtra("ARG_CLIENT_ID", clientId);
                    // Flow id and metadata are optional extras, added only when non-null; on this
                    // path the client id is always present.
                    if (flowId != null) {
                        intent.putExtra("ARG_FLOW_ID", flowId);
                    }
                    if (metadata != null) {
                        intent.putExtra("ARG_METADATA", metadata);
                    }
                    // The result returns to this activity's onActivityResult under request code
                    // 2576.
                    activity.startActivityForResult(intent, REQUEST_CODE_PREFETCH_ACTIVITY);
                    return;
                }
            }

            Toast.makeText(button.getContext(), "Params are not set.", Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
