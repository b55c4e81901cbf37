/*
 * Shows one row per verification step description in a RecyclerView. The description list is built
 * lazily by DescriptionsLoader the first time any adapter method reads it. Each row's layout is
 * chosen from the total item count rather than the view type.
 */
package verification.preview;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.verification.VerificationFlow;

import com.solvevex.macropay.R;

import java.util.List;

public final class VerificationPreviewAdapter extends RecyclerView.Adapter<PreviewViewHolder> {

    /**
     * Kotlin's lazy computes the list once. If the loader throws, the exception surfaces from the
     * first caller, and a later access runs the loader again.
     */
    public final Lazy descriptions;

    public VerificationPreviewAdapter(VerificationFlow verificationFlow) {
        super();
        descriptions = LazyKt.lazy(new DescriptionsLoader(verificationFlow));
    }

    @Override
    public final int getItemCount() {
        // Usually the first read, which triggers building the list.
        return ((List) descriptions.getValue()).size();
    }

    @Override
    public final void onBindViewHolder(PreviewViewHolder holder, int position) {
        // position must lie within the list, or get throws IndexOutOfBoundsException.
        VerificationStepDescription verificationStepDescription =
                (VerificationStepDescription) ((List) descriptions.getValue()).get(position);
        ((ImageView) holder.itemView.findViewById(R.id.verificationStepImg))
                .setImageResource(verificationStepDescription.image);
        ((TextView) holder.itemView.findViewById(R.id.verificationStepTxt))
                .setText(verificationStepDescription.description);
    }

    @Override
    public final PreviewViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // One item uses the big layout, two use the horizontal small layout, and any other count
        // (zero or three or more) uses the small layout. Every row therefore shares the same
        // layout, and viewType is not consulted.
        int itemCount = getItemCount();
        return new PreviewViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(
                        itemCount != 1
                                ? itemCount != 2
                                ? R.layout.item_verification_preview_small
                                : R.layout.item_verification_preview_small_horizontal
                                : R.layout.item_verification_preview_big,
                        viewGroup, false
                )
        );
    }

}
