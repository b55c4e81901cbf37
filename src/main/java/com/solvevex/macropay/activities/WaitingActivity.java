/*
 * Shows a waiting layout. On each resume it shows a loading dialog and asks HomeFragmentViewModel
 * to fetch account data for the stored session id and request key. An ObserverAdapter built with 5
 * and this activity watches accountLiveData for the result.
 */
package com.solvevex.macropay.activities;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.solvevex.macropay.R;
import com.solvevex.macropay.viewmodels.HomeFragmentViewModel;

import app.ui.WaitingActivityBase;

import utils.PreferencesHelper;

import observers.ObserverAdapter;

import dialogs.LoadingDialog;

public class WaitingActivity extends WaitingActivityBase {
    public LoadingDialog loader;


    public LinearLayout waitLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_waiting);
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
        }

        waitLayout = (LinearLayout) findViewById(R.id.layout_wait);

    }

    @Override
    public final void onResume() {

        super.onResume();

        // A new dialog is created and shown on every resume, and the field keeps only the latest
        // one.
        loader = new LoadingDialog(this);
        loader.show();
        String cveSolicitud = PreferencesHelper.getString(this, "cve_solicitud");
        long idUserSession = PreferencesHelper.getLong(this, "user_session_id");

        final HomeFragmentViewModel homeFragmentViewModel =
                new ViewModelProvider(this).get(HomeFragmentViewModel.class);

        // Removing earlier observers keeps repeated resumes from registering duplicates on
        // accountLiveData.
        homeFragmentViewModel.accountLiveData.removeObservers(this);
        homeFragmentViewModel.accountLiveData.observe(this, new ObserverAdapter(5, this));
        homeFragmentViewModel.fetchData(idUserSession, cveSolicitud);
    }
}
