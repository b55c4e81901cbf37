/*
 * Shows notifications as swipeable rows of message and date. Callers must set the public
 * notifications list before the RecyclerView asks for its count. The app configuration is read
 * once when the adapter is built, and on each bind it decides whether the date area turns white
 * and the right-hand view is hidden. Each holder exposes its adapter, which ItemRemover uses to
 * delete a row.
 */
package app.payments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.loan.LoanOrder;
import app.loan.Notificacion;
import app.ui.ClickRouter;

import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;
import com.solvevex.macropay.libs.swipe.SwipeLayout;

import views.ViewUtils;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter {

    public List<Notificacion> notifications;
    /**
     * Captures MainApplication.instance.appConfig at construction. A null value skips the styling
     * step in onBindViewHolder.
     */
    public LoanOrder config = MainApplication.instance.appConfig;
    public Context context;

    public NotificationAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notificacion, parent, false);

        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder vHolder = ((NotificationViewHolder) holder);
        // Both views are looked up inside the swipe surface on every bind instead of being kept in
        // the holder.
        View containerFecha = vHolder.surface.findViewById(R.id.container_fecha);
        View rightView  = vHolder.surface.findViewById(R.id.right_view);

        Notificacion notificacion = this.notifications.get(position);
        vHolder.tvMensaje.setText(notificacion.getBody());
        vHolder.tvFecha.setText(notificacion.getFecha());



        // Any empresa value other than 1 gives the row a white date background and passes the
        // right view to ViewUtils.hide. A value of 1 leaves both views untouched.
        if (config != null && config.config.empresa != 1) {
            containerFecha.setBackgroundColor(this.context.getResources().getColor(R.color.white));
            ViewUtils.hide(rightView);
        }
    }

    @Override
    public int getItemCount() {
        return Math.max(notifications.size(), 0);
    }



    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public SwipeLayout surface;
        public ImageView rightView;
        public TextView tvFecha;
        public TextView tvMensaje;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            itemView.findViewById(com.solvevex.macropay.R.id.drag_item);
            this.surface = (SwipeLayout) itemView.findViewById(R.id.swipeContainer);
            this.rightView = (ImageView)itemView.findViewById(com.solvevex.macropay.R.id.right_view);
            this.tvFecha = (TextView)itemView.findViewById(R.id.tvFecha);
            this.tvMensaje = (TextView)itemView.findViewById(R.id.tvMensaje);

            // Clicks on the right-hand view go to a ClickRouter that holds this holder.
            this.rightView.setOnClickListener(new ClickRouter(8, this));
        }

        public NotificationAdapter getAdapter() {
            return NotificationAdapter.this;
        }
    }
}
