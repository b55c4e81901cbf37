/*
 * Shows a list of languages in a RecyclerView and highlights the row whose r0_2.e key equals
 * selectedLanguage. The int array from r0_2._values() is read once in the constructor, and each
 * row's icon, label and tag come from r0_2.f, r0_2.g and r0_2.e of its entry. A tap on a row goes
 * through LanguageClickListener, which writes the new key into selectedLanguage and calls
 * notifyDataSetChanged, so onBindViewHolder recomputes the highlight for every row.
 */
package app.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.r0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevex.macropay.R;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter {

    /**
     * The key each entry's r0_2.e value is compared against during binding. It is public so
     * LanguageClickListener can overwrite it, and a value that matches no entry leaves every row
     * unselected.
     */
    public String selectedLanguage;

    public final int[] languages;

    public LanguageAdapter(String selectedLanguage) {
        this.selectedLanguage = selectedLanguage;
        // Both the item count and the row order follow this array. The field is final and never
        // refreshed, so a different set of entries needs a new adapter.
        languages = r0_2._values();
    }

    @Override
    public int getItemCount() {
        return languages.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToRoot is false because RecyclerView adds the row itself, while passing the parent
        // still applies its layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_language, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(view…nguage, viewGroup, false)");
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        int item = languages[i];
        // Selection is recomputed on every bind instead of being stored per holder, because
        // holders are recycled across positions.
        boolean selected = Intrinsics.areEqual(r0_2.e(item), selectedLanguage);
        viewHolder.image.setImageResource(r0_2.f(item));
        viewHolder.label.setText(viewHolder.itemView.getContext().getString(r0_2.g(item)));
        viewHolder.itemView.setSelected(selected);
        View view = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // The row view is tagged with the same key that decides whether it is selected.
        view.setTag(r0_2.e(item));
        // A fresh listener is attached on every bind, so a recycled holder never keeps the
        // language of its previous position.
        viewHolder.itemView.setOnClickListener(new LanguageClickListener(this, item));
    }

    /**
     * Caches the icon and label views, which are looked up once for each inflated row.
     */
    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;

        public final TextView label;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            View imageView = itemView.findViewById(R.id.image_language);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.id.image_language)");
            this.image = (ImageView) imageView;
            View labelView = itemView.findViewById(R.id.label_language);
            Intrinsics.checkNotNullExpressionValue(labelView, "itemView.findViewById(R.id.label_language)");
            this.label = (TextView) labelView;
        }
    }
}
