/*
 * Keeps the inflated row view as v so the adapter can find its text view and attach click
 * handling.
 */
package ui.phone;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public final View v;

    public CountryViewHolder(View view) {
        super(view);
        this.v = view;
    }
}
