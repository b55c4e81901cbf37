/*
 * Maps each view-model state to what SollazaActivity shows: its content flags, progress indicator
 * and status message. Idle and Loading both set content to false, false, true and differ only in
 * whether progress and the loading message show. Loaded drives all three from hasData and
 * hasActiveCampaigns, Ended hides progress and message without touching content, and Error shows
 * the error text. A state matching none of these changes nothing.
 */
package app.sollaza;

import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.sollaza.SollazaActivity;
import com.solvevex.macropay.activities.sollaza.SollazaViewModel;

public final class SollazaStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    @Override
    public final Object invoke(Object state) {
        invoke2((SollazaViewModel.State) state);
        return kotlin.Unit.INSTANCE;
    }

    public void invoke2(SollazaViewModel.State state) {
        if (ll.i_2.a(state, SollazaViewModel.State.Idle.INSTANCE)) {
            activity.updateContent(false, false, true);
            SollazaActivity.showProgress(activity, false);
            activity.showStatusMessage((String) null, false);
        } else if (ll.i_2.a(state, SollazaViewModel.State.Loading.INSTANCE)) {
            activity.updateContent(false, false, true);
            SollazaActivity.showProgress(activity, true);
            activity.showStatusMessage(activity.getString(R.string.mensaje_cargando_informacion), true);
        } else if (state instanceof SollazaViewModel.State.Loaded) {
            // While hasData is true the progress and loading message stay visible; false hides
            // both.
            SollazaActivity.showProgress(activity, ((SollazaViewModel.State.Loaded) state).hasData);
            activity.showStatusMessage(activity.getString(R.string.mensaje_cargando_informacion), ((SollazaViewModel.State.Loaded) state).hasData);
            activity.updateContent(true, ((SollazaViewModel.State.Loaded) state).hasData, ((SollazaViewModel.State.Loaded) state).hasActiveCampaigns);
        } else if (ll.i_2.a(state, SollazaViewModel.State.Ended.INSTANCE)) {
            SollazaActivity.showProgress(activity, false);
            activity.showStatusMessage((String) null, false);
        } else if (state instanceof SollazaViewModel.State.Error) {
            SollazaActivity.showProgress(activity, false);
            String msg = ((SollazaViewModel.State.Error) state).message;
            ll.i_2.f(msg, "msg");
            // A message starting with Failed to connect, compared case-sensitively, is replaced by
            // a fixed no-connection phrase; any other message is inserted into the error string as
            // it is.
            activity.showStatusMessage(activity.getString(R.string.error_al_cargar_informacion,
                    kotlin.text.StringsKt.startsWith(msg, "Failed to connect", false) ? "No hay conexi\u00f3n de internet" : msg), true);
        }
    }

    public final SollazaActivity activity;

    public SollazaStateHandler(SollazaActivity activity) {
        super(1);
        this.activity = activity;
    }
}
