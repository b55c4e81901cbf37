package ui.phone;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CountryViewHolder extends RecyclerView.b0_2 {
    /**
     * Plain holder; the adapter looks up phoneCodeTxt on each bind.
     */
    public CountryViewHolder(View view) {
        super(view);
    }
}
