package com.solvevex.macropay.features.dataupdatev2.ui;

import al.o_2;

import ll.j_2;

/**
 * Retry action for the update flow.
 */
public final class RetryLambda extends j_2 implements kl.a_2 {
    public final PopUpDataUpdateActivity activity;

    public RetryLambda(PopUpDataUpdateActivity popUpDataUpdateActivity) {
        super(0);
        this.activity = popUpDataUpdateActivity;
    }

    @Override
    public final Object z() {
        PopUpDataUpdateActivity popUpDataUpdateActivity = this.activity;
        boolean z = PopUpDataUpdateActivity.isUpdate;
        // Timers are cancelled before startUpdate runs again, the same call onCreate makes in
        // update mode.
        popUpDataUpdateActivity.getPopUpViewModel().cancelTimers();
        this.activity.getPopUpViewModel().startUpdate();
        return o_2.a;
    }
}
