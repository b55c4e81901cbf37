/*
 * Lists payment receipts in a RecyclerView, one row per PaymentReceipt, each showing
 * receipt.sucursal, the date part of fecha and the amount paid on one line. Rows are inflated from
 * item_receipt and bound by position from receipts. Each row gets a ReceiptClickListener that
 * reports the clicked position to selectionHandler.
 */
package app.payments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevex.macropay.R;

import java.util.List;

import app.camera.capture.CallbackDispatcher;
import app.loan.PaymentReceipt;
import adapters.OnItemClickListener;

public final class ReceiptsAdapter extends RecyclerView.Adapter {
    /**
     * Both fields are public and not final; getItemCount and onBindViewHolder read receipts each
     * time they are called.
     */
    public List<PaymentReceipt> receipts;
    public OnItemClickListener selectionHandler;

    public final class ReceiptViewHolder extends RecyclerView.ViewHolder {
        public TextView ticketInfo;

        public ReceiptViewHolder(View itemView) {
            super(itemView);
            ImageView ticketView = itemView.findViewById(R.id.ticket);
            ImageView nextView = itemView.findViewById(R.id.next);

            ticketInfo = itemView.findViewById(R.id.ticket_info);
        }
    }

    /**
     * The CallbackDispatcher is stored as an OnItemClickListener, so it must implement that
     * interface.
     */
    public ReceiptsAdapter(List<PaymentReceipt> receipts, CallbackDispatcher selectionHandler) {
        this.receipts = receipts;
        this.selectionHandler = selectionHandler;
    }

    @Override
    public final int getItemCount() {
        return receipts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReceiptViewHolder holder = (ReceiptViewHolder) viewHolder;
        PaymentReceipt receipt = receipts.get(position);
        String monto_pagado = receipt.monto_pagado;

        // A null or blank amount is shown as ND instead of a number.
        if (monto_pagado == null || monto_pagado.trim().isEmpty()) {
            // Only the text before the first "T" in fecha is shown, so "abcTdef" gives "abc" and a
            // value with no T is shown whole; a null fecha throws NullPointerException.
            holder.ticketInfo.setText(String.format(
                    "%s | %s | $%s",
                    receipt.sucursal, receipt.fecha.split("T")[0], "ND"
            ));
        } else {
            // parseDouble throws NumberFormatException on text that is not numeric. %.2f rounds to
            // two decimals in the default locale, so "150.5" becomes "150.50", or "150,50" under a
            // locale that uses a comma.
            String paid = String.format(
                    "%.2f",
                    Double.parseDouble(receipt.monto_pagado)
            );
            holder.ticketInfo.setText(String.format(
                    "%s | %s | $%s",
                    receipt.sucursal, receipt.fecha.split("T")[0], paid
            ));
        }

        // A new listener is set on every bind and replaces the one left from the holder's previous
        // row.
        holder.itemView.setOnClickListener(new ReceiptClickListener(this, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_receipt, parent, false);

        return new ReceiptViewHolder(itemView);
    }
}
