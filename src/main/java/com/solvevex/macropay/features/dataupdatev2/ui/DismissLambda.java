package com.solvevex.macropay.features.dataupdatev2.ui;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The popup's "call customer service" action: opens the dialer with the service number filled in
 * (ACTION_DIAL, so no call permission is needed) and closes the popup.
 */
public final class DismissLambda extends Lambda implements Function0 {
    public final PopUpDataUpdateActivity activity;

    public DismissLambda(PopUpDataUpdateActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:5550000000"));
        this.activity.startActivity(intent);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
