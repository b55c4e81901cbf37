package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of the digital client card (tarjeta_digital in activity_tarjeta), bound by TarjetaActivity.
 */
public final class TarjetaContentBinding {
    public final LinearLayout rootView;
    public final CardView cardTask;
    public final View imgCerrar;
    public final ImageView imgCodeBar;
    public final LinearLayout porcAvance;
    public final TextView txtCliente;
    public final TextView txtNumCliente;
    public final TextView txtSaldo;
    public final TextView txtVigencia;

    public TarjetaContentBinding(LinearLayout rootView, CardView cardTask, ImageView imgCerrar, ImageView imgCodeBar,
                                 LinearLayout porcAvance, TextView txtCliente, TextView txtNumCliente,
                                 TextView txtSaldo, TextView txtVigencia) {
        this.rootView = rootView;
        this.cardTask = cardTask;
        this.imgCerrar = imgCerrar;
        this.imgCodeBar = imgCodeBar;
        this.porcAvance = porcAvance;
        this.txtCliente = txtCliente;
        this.txtNumCliente = txtNumCliente;
        this.txtSaldo = txtSaldo;
        this.txtVigencia = txtVigencia;
    }
}
