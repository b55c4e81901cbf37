package app.ui;

import android.util.Log;

import com.google.android.material.tabs.TabLayout;

import analytics.events.EventLogger;

/**
 * Logs an analytics event only for the two payment tabs, matched by exact text.
 */
public final class TabHistoryListener implements TabLayout.d_2 {
  @Override
  public final void c() {
  }

  @Override
  public final void b(final TabLayout.g_2 tab) {
    String eventName;
    if(tab.b.toString().equals("HISTORIAL DE PAGOS")) {
      Log.d("Press","Evaluado " + tab.b);
      eventName = "historial_de_pagos";
    } else if(tab.b.toString().equals("RECIBOS DE PAGO")) {
      eventName = "recibos_de_pago";
    } else {
      // Tabs with any other text log nothing.
      return;
    }
    // The parameter must be set before the event is logged, so the event carries it.
    EventLogger.putParam(10, eventName);
    EventLogger.logEvent(3);
  }

  @Override
  public final void a() {
  }
}
