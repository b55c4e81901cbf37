/*
 * Shows a numbered list of permission explanations in a RecyclerView, with one row for each entry
 * in titles. The three lists of resource IDs are read in parallel by position, so descriptions and
 * icons must be at least as long as titles. onCreateViewHolder inflates the row layout, checks
 * that each required child view is there and wraps the views in a PermissionItemBinding held by a
 * PermissionViewHolder. onBindViewHolder fills that binding and, on screens that pass a size
 * threshold, also sets larger text and lets the icon size itself.
 */
package app.payments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevex.macropay.R;

import java.util.List;

import app.ui.binding.PermissionItemBinding;

public final class PermissionsAdapter extends RecyclerView.Adapter {

    /**
     * String or drawable resource IDs, one per row and indexed by adapter position; they are
     * passed to setText and setImageResource as they are.
     */
    public final List<Integer> descriptions;
    public final List<Integer> icons;
    public final List<Integer> titles;
    /**
     * Screen dimensions supplied by the caller; they are only compared against 1465 and 720 in
     * onBindViewHolder.
     */
    public final int screenWidth;
    public final int screenHeight;

    public PermissionsAdapter(
            List<Integer> titles,
            List<Integer> descriptions,
            List<Integer> icons,
            int screenWidth,
            int screenHeight
    ) {
        this.titles = titles;
        this.descriptions = descriptions;
        this.icons = icons;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    @Override
    public final int getItemCount() {
        // The count comes from titles alone, so a shorter descriptions or icons list makes
        // onBindViewHolder throw IndexOutOfBoundsException for the rows past its end.
        return this.titles.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.permissions_dialog_item, parent, false);

        // i always holds the ID being checked, so when any check below fails the exception after
        // the nested ifs names that view. The two guidelines are only checked for presence and are
        // not kept in the binding.
        int i = R.id.guideline1;
        if (((Guideline) ag.d_2.b0(inflate, i)) != null) {
            i = R.id.guideline2;
            if (((Guideline) ag.d_2.b0(inflate, i)) != null) {
                i = R.id.permissionDescription;
                TextView textView = (TextView) ag.d_2.b0(inflate, i);
                if (textView != null) {
                    i = R.id.permissionIcon;
                    ImageView imageView = (ImageView) ag.d_2.b0(inflate, i);
                    if (imageView != null) {
                        i = R.id.permissionTittle;
                        TextView textView2 = (TextView) ag.d_2.b0(inflate, i);
                        if (textView2 != null) {
                            i = R.id.position;
                            TextView textView3 = (TextView) ag.d_2.b0(inflate, i);
                            if (textView3 != null) {
                                PermissionItemBinding permissionItemBinding = new PermissionItemBinding(
                                        (ConstraintLayout) inflate,
                                        textView,
                                        imageView,
                                        textView2,
                                        textView3
                                );

                                return new PermissionViewHolder(permissionItemBinding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check failed. For example, if permissionIcon is absent, i still
        // equals R.id.permissionIcon and the message names that resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PermissionViewHolder holder = (PermissionViewHolder) viewHolder;
        int iconRes = (Integer) icons.get(position);
        int titleRes = (Integer) titles.get(position);
        int descRes = (Integer) descriptions.get(position);

        // Rows are numbered from 1, so position 0 shows "1.-".
        int idx = position + 1;

        // Both dimensions must reach their thresholds: a width of 1465 with a height of 700 takes
        // the else branch. Both fields are final, so every row of one adapter takes the same
        // branch.
        if (screenWidth >= 1465 && screenHeight >= 720) {
            PermissionItemBinding binding = holder.binding;

            binding.permissionIcon.setImageResource(iconRes);
            // Setting both layout params to WRAP_CONTENT lets the icon take its drawable's own
            // size instead of the size set in the row layout.
            binding.permissionIcon.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.permissionIcon.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;

            binding.position.setText(idx + ".-");
            // TextView.setTextSize(float) uses scaled pixels, so 16 and 14 here are sp values.
            binding.position.setTextSize(16.F);
            binding.permissionTittle.setText(titleRes);
            binding.permissionTittle.setTextSize(16.F);

            binding.permissionDescription.setText(descRes);
            binding.permissionDescription.setTextSize(14.F);
        } else {
            PermissionItemBinding binding = holder.binding;

            binding.permissionIcon.setImageResource(iconRes);
            // This branch leaves the layout's text and icon sizes as they are and puts a trailing
            // space after ".-".
            binding.position.setText(idx + ".- ");
            binding.permissionTittle.setText(titleRes);
            binding.permissionDescription.setText(descRes);
        }
    }

    public final class PermissionViewHolder extends RecyclerView.ViewHolder {
        public final PermissionItemBinding binding;

        public PermissionViewHolder(PermissionItemBinding binding) {
            // The holder's item view is the root ConstraintLayout of the binding.
            super(binding.root);
            this.binding = binding;
        }
    }
}
