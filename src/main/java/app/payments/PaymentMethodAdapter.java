/*
 * Shows payment methods as cards with an icon and an optional title, and dims methods that are not
 * enabled. onCreateViewHolder inflates the card and wraps its two views in a binding.
 * onBindViewHolder picks the icon source and sizes the icon by whether a title exists. A tap
 * passes the row position to the SelectionHandler. Whether a method is enabled comes from its
 * offline flag or from the SelectionChecker, which is asked again on each bind.
 */
package app.payments;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.loan.PaymentMethodItem;
import app.ui.binding.ItemPaymentMethodBinding;

import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;

import java.util.ArrayList;
import java.util.List;

import selection.SelectionChecker;
import selection.SelectionHandler;

public class PaymentMethodAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<PaymentMethodItem> items;
    public SelectionHandler listener;
    public SelectionChecker checker;

    /**
     * The list passed in is kept as the same reference, so changes made to it later show up only
     * after a notify call.
     */
    public PaymentMethodAdapter(MainApplication context, ArrayList<PaymentMethodItem> paymentMethodItems, SelectionChecker checker, SelectionHandler listener) {
        this.context = context;
        this.items = paymentMethodItems;
        this.listener = listener;
        this.checker = checker;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The nested checks stop at the first view that is not found, and that view's id then
        // names it in the exception.
        View rowItem = LayoutInflater.from(context).inflate(R.layout.item_payment_method, null, false);

        int id = R.id.iv_payment_method;
        ImageView iconView = (ImageView) ag.d_2.b0(rowItem, id);
        if (iconView != null) {
            id = R.id.tv_payment_method;
            TextView titleView = (TextView) ag.d_2.b0(rowItem, id);
            if (titleView != null) {
                ItemPaymentMethodBinding binding = new ItemPaymentMethodBinding((CardView) rowItem, iconView, titleView);
                return new PaymentMethodViewHolder(binding);
            }
        }
        String missingId = rowItem.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        PaymentMethodViewHolder viewHolder = (PaymentMethodViewHolder) holder;

        PaymentMethodItem paymentMethodItem =  items.get(position);

        // Null entries are skipped, and nothing in the holder is changed for them.
        if (paymentMethodItem != null) {

            // Methods available offline are always enabled; all others follow checker.isEnabled().
            boolean enabled = paymentMethodItem.isAvailableOffline ||
                    checker.isEnabled();

            // With no URL the local icon resource is shown, fully opaque at 255 when enabled and
            // at alpha 64 out of 255 otherwise.
            if (TextUtils.isEmpty(paymentMethodItem.url)) {
                viewHolder.iconView.setImageResource(paymentMethodItem.icon);
                viewHolder.iconView.setImageAlpha(enabled ?  255 : 64);
            } else {

                // 100 dp converted to pixels at the app's display density (for example 200 px at
                // density 2) is the square size Glide loads the remote icon at.
                int size = (int)
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                100,
                                MainApplication.instance.getResources().getDisplayMetrics());

                com.bumptech.glide.Glide
                        .with(context)
                        .load(paymentMethodItem.url)
                        .override(size, size)
                        .into(viewHolder.iconView);
            }
            viewHolder.titleView.setText(items.get(position).title);
            viewHolder.titleView.setEnabled(enabled);

            // Without a title the icon takes the card at 300 pixels high instead of 120. These are
            // raw pixels, not dp.
            if (TextUtils.isEmpty(items.get(position).title)) {
                viewHolder.titleView.setVisibility(View.GONE);

                viewHolder.iconView.getLayoutParams().height = 300;
            } else {
                viewHolder.titleView.setVisibility(View.VISIBLE);
                viewHolder.iconView.getLayoutParams().height = 120;
            }

        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the card's icon and title views and listens for taps on the whole card.
     */
    public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView iconView;
        public TextView titleView;

        public PaymentMethodViewHolder(ItemPaymentMethodBinding binding) {
            super((CardView) binding.root);

            ((CardView) binding.root).setOnClickListener(this);

            this.iconView = (ImageView) binding.ivPaymentMethod;
            this.titleView = (TextView) binding.tvPaymentMethod;
        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current position, which can differ from the
            // position it was bound at if the list has changed since.
            listener.select(getAdapterPosition());
        }
    }
}
