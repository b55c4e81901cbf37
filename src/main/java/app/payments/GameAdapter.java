/*
 * Fills a list-style view with image cards, inflating each row from juego_layout and showing the
 * card's image resource and caption. getView inflates a fresh row on every call and stores the
 * latest item and binding in public fields, so those fields hold only the last row built.
 */
package app.payments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.loan.ImageCard;
import app.ui.binding.ReceiptBinding;

import com.solvevex.macropay.R;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.ArrayList;
import java.util.List;

public class GameAdapter extends ArrayAdapter<ImageCard> {
    public Context context;
    public List<ImageCard> items = new ArrayList<>();

    /**
     * Only a Hilt fragment context wrapper is accepted. The same list reference is kept in items,
     * which getCount reads.
     */
    public GameAdapter(ViewComponentManager.FragmentContextWrapper context, List<ImageCard> items) {
        super(context, 1, items);
        this.items =  items;
        this.context =  context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public ReceiptBinding binding;
    public ImageCard item;

    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        item = items.get(position);


        // The nested checks below require the card, image, referencing layout and text views to be
        // found before a binding is built.
        View root = inflater.inflate(R.layout.juego_layout, null, false);
        int id = R.id.cardTarjeta;
        CardView cardTarjeta = (CardView) ag.d_2.b0(root, id);
        if (cardTarjeta != null) {
            id = R.id.imageView;
            ImageView imageView = (ImageView) ag.d_2.b0(root, id);
            if (imageView != null) {
                id = R.id.lytReferenciar;
                LinearLayout lytReferenciar = (LinearLayout) ag.d_2.b0(root, id);
                if (lytReferenciar != null) {
                    id = R.id.textView;
                    TextView textView = (TextView) ag.d_2.b0(root, id);
                    if (textView != null) {
                        // The layout's root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        LinearLayout layout = (LinearLayout) root;
                        binding =  new ReceiptBinding(layout, imageView, textView);

                        imageView.setImageResource(item.getResourceImage());
                        binding.txtPaymentMade.setText(item.getCaption());

                        return layout;
                    }
                }
            }
        }
        // When a check fails, id still holds the id of the first view that came back null, so that
        // view's resource name goes into the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
