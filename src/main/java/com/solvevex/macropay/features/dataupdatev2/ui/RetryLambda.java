/*
 * Retry action that cancels the view model's timers before calling startUpdate again. This order
 * ensures timers from the previous attempt are cancelled before the update restarts.
 */
package com.solvevex.macropay.features.dataupdatev2.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryLambda extends Lambda implements Function0 {
    public final PopUpDataUpdateActivity activity;

    public RetryLambda(PopUpDataUpdateActivity popUpDataUpdateActivity) {
        super(0);
        this.activity = popUpDataUpdateActivity;
    }

    @Override
    public final Object invoke() {
        PopUpDataUpdateActivity popUpDataUpdateActivity = this.activity;
        boolean z = PopUpDataUpdateActivity.isUpdate;
        popUpDataUpdateActivity.getPopUpViewModel().cancelTimers();
        this.activity.getPopUpViewModel().startUpdate();
        return Unit.INSTANCE;
    }
}
