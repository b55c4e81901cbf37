package com.solvevex.macropay.activities.sollaza;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevex.macropay.R;

import app.sollaza.InjectableCampanaActivity;
import app.ui.ActivityClickRouter;
import settings.AppSettings;

/**
 * Campaign screen that MainActivity opens when reminders of the loyalty campaign were pending:
 * it shows the campaign saved by the last campaign fetch (name, description, end date). The close
 * icon finishes it (ActivityClickRouter 10).
 */
public final class CampanaActivity extends InjectableCampanaActivity {
    /** Injected (the app's settings store, where the campaign fetch saves the campaign). */
    public AppSettings appSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campana);

        SharedPreferences campaign = appSettings.preferences;
        ((TextView) findViewById(R.id.tvCampanaNombre)).setText(campaign.getString("campanaNombre", ""));
        ((TextView) findViewById(R.id.tvCampanaDescripcion)).setText(campaign.getString("campanaDescripcion", ""));
        String fin = campaign.getString("campanaFin", null);
        TextView finView = findViewById(R.id.tvCampanaFin);
        if (fin != null && !fin.isEmpty()) {
            finView.setText(getString(R.string.campana_vigencia, fin));
        }

        ((ImageView) findViewById(R.id.imgCerrar)).setOnClickListener(new ActivityClickRouter(this, 10));
    }
}
