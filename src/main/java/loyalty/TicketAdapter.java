package loyalty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevex.macropay.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.loan.TicketMovimiento;

/** Rows of the movements list: the date each ticket was generated and its folio. */
public final class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.Holder> {
    public final List items;

    public TicketAdapter(List items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_movimiento, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TicketMovimiento movement = (TicketMovimiento) items.get(position);
        holder.date.setText(movement.getFechaCreacion() != null
                ? new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(movement.getFechaCreacion()) : "");
        holder.folio.setText(movement.getFolio());
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView date;
        public final TextView folio;

        public Holder(View view) {
            super(view);
            date = view.findViewById(R.id.folio_fecha);
            folio = view.findViewById(R.id.folio_valor);
        }
    }
}
