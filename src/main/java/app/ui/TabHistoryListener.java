/*
 * Logs an analytics event when the payment-history or payment-receipts tab is selected, matching
 * on the tab's displayed text.
 */
package app.ui;

import android.util.Log;

import com.google.android.material.tabs.TabLayout;

import analytics.events.EventLogger;

public final class TabHistoryListener implements TabLayout.OnTabSelectedListener {
  @Override
  public final void onTabReselected(final TabLayout.Tab tab) {
  }

  @Override
  public final void onTabSelected(final TabLayout.Tab tab) {
    String eventName;
    // Text must match exactly, uppercase included; any other tab returns without logging.
    if(tab.getText().toString().equals("HISTORIAL DE PAGOS")) {
      Log.d("Press","Evaluado " + tab.getText());
      eventName = "historial_de_pagos";
    } else if(tab.getText().toString().equals("RECIBOS DE PAGO")) {
      eventName = "recibos_de_pago";
    } else {
      return;
    }
    // The event name is set as a parameter before logEvent sends the event.
    EventLogger.putParam(10, eventName);
    EventLogger.logEvent(3);
  }

  @Override
  public final void onTabUnselected(final TabLayout.Tab tab) {
  }
}
