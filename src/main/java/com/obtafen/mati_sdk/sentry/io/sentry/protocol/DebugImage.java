/*
 * Keeps the map handed to a() by reference in field a, replacing any map stored before.
 */
package com.obtafen.mati_sdk.sentry.io.sentry.protocol;

import java.util.HashMap;
import java.util.Map;

import app.data.a0_2;

public final class DebugImage implements a0_2 {

  public Map<String, Object> a;

  @Override
  public final void a(HashMap values) {
    this.a = values;
  }
}
