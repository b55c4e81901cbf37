/*
 * Shown once a transfer is ready. On every resume it sends the stored request key through
 * getMensajeVisto, and the callback delivers the reply to mensajeVistoData, which a
 * TransferReadyObserver watches. Back navigation also opens MainActivity.
 */
package com.solvevex.macropay.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.solvevex.macropay.R;
import com.solvevex.macropay.utils.NetworkUtils;
import com.solvevex.macropay.viewmodels.TransferViewModel;

import app.ui.TransferReadyObserver;

import app.ui.TransferReadyActivityBase;

import utils.PreferencesHelper;

import api.MensajeVistoCallback;

public class TransferReadyActivity extends TransferReadyActivityBase {

    public static final int DEFAULT_CODE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_transfer_ready);
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
        }

        LinearLayout dispertion = (LinearLayout) findViewById(R.id.layout_dispertion);
        TextView folio = (TextView) findViewById(R.id.tv_folio);

    }

    @Override
    public final void onResume() {

        super.onResume();

        // The key must already be stored in preferences under "cve_solicitud".
        String cveSolicitud = PreferencesHelper.getString(this, "cve_solicitud");
        TransferViewModel transferReadyViewModel = new ViewModelProvider(this).get(TransferViewModel.class);
        // onResume runs on every return to the screen, so old observers are removed first to avoid
        // stacking duplicates.
        transferReadyViewModel.mensajeVistoData.removeObservers(this);
        transferReadyViewModel.mensajeVistoData.observe(this, new TransferReadyObserver());
        transferReadyViewModel.repository.getMensajeVisto(cveSolicitud, NetworkUtils.getBasicAuth()).enqueue(new MensajeVistoCallback(transferReadyViewModel.mensajeVistoData));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // MainActivity is started after the normal back handling, not instead of it.
        startActivity(new Intent(this, MainActivity.class));

    }


}
