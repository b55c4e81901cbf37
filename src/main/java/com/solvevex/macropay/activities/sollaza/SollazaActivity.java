package com.solvevex.macropay.activities.sollaza;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solvevex.macropay.R;

import app.ui.ActivityClickRouter;
import app.ui.ClickRouter;
import settings.AppSettings;

/**
 * Loyalty program hub, opened from the loyalty card of a loan (extras idCliente and nombreCliente).
 * It greets the client and shows the current campaign saved by the last campaign fetch:
 * secondaryText is the campaign name and tertiaryText its terms and conditions, which the terms
 * link opens in TerminosActivity (ActivityClickRouter 11). The close icon finishes it
 * (ClickRouter 5).
 */
public final class SollazaActivity extends AppCompatActivity {
    public AppSettings appSettings;
    public String idCliente;
    public String nombreCliente;
    /** Name of the current campaign; "" when there is none. */
    public String secondaryText = "";
    /** Terms and conditions of the current campaign; never null. */
    public String tertiaryText = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sollaza);

        idCliente = getIntent().getStringExtra("idCliente");
        nombreCliente = getIntent().getStringExtra("nombreCliente");

        appSettings = new AppSettings(this);
        String nombreCampana = appSettings.preferences.getString("campanaNombre", "");
        String terminos = appSettings.preferences.getString("terminosCondiciones", "");
        secondaryText = nombreCampana != null ? nombreCampana : "";
        tertiaryText = terminos != null ? terminos : "";

        ((TextView) findViewById(R.id.tvSaludo)).setText(getString(R.string.sollaza_saludo, nombreCliente != null ? nombreCliente : ""));
        TextView campaignView = findViewById(R.id.tvCampana);
        TextView termsView = findViewById(R.id.tvTerminos);
        if (secondaryText.isEmpty()) {
            campaignView.setText(R.string.sollaza_sin_campana);
            termsView.setVisibility(android.view.View.GONE);
        } else {
            campaignView.setText(secondaryText);
            campaignView.append("\n" + appSettings.preferences.getString("campanaDescripcion", ""));
        }

        termsView.setOnClickListener(new ActivityClickRouter(this, 11));
        ((ImageView) findViewById(R.id.imgCerrar)).setOnClickListener(new ClickRouter(5, this));
    }
}
