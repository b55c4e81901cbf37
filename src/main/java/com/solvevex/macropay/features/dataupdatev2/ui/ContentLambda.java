/*
 * Compose content lambda that the activity installs as its root content. When composition is not
 * skipped, it renders DataUpdateContent inside AppTheme.ThemedContent and forwards every captured
 * value unchanged. The six Screen fields are the fixed configurations built in the activity's
 * onCreate. screenRef is the same holder the activity created, so both sides see changes to its
 * element.
 */
package com.solvevex.macropay.features.dataupdatev2.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import app.popup.model.Screen;
import app.ui.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ContentLambda extends Lambda implements Function2 {
    public final Ref.ObjectRef<Screen> screenRef;
    public final Screen registerScreen;
    public final Screen updateScreen;
    public final Screen smsScreen;
    public final Screen successScreen;
    public final Screen failureScreen;
    public final Screen maxAttemptsScreen;
    public final PopUpDataUpdateActivity activity;
    /**
     * Holds the SmsRetrieverClient obtained in onCreate, which is passed on to DataUpdateContent.
     */
    public final SmsRetrieverClient repository;

    public ContentLambda(Ref.ObjectRef<Screen> screenRef, Screen screen, Screen screen2, Screen screen3, Screen screen4, Screen screen5, Screen screen6, PopUpDataUpdateActivity popUpDataUpdateActivity, SmsRetrieverClient smsRetrieverClient) {
        super(2);
        this.screenRef = screenRef;
        this.registerScreen = screen;
        this.updateScreen = screen2;
        this.smsScreen = screen3;
        this.successScreen = screen4;
        this.failureScreen = screen5;
        this.maxAttemptsScreen = screen6;
        this.activity = popUpDataUpdateActivity;
        this.repository = smsRetrieverClient;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This is the usual Compose skip check. The body is skipped only when the changed bits
        // masked with 11 equal 2 and the composer reports that it may skip; otherwise the themed
        // content is emitted again.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            AppTheme.ThemedContent(false, ComposableLambdaKt.composableLambda(composer, -1872391999, true, new DataUpdateContent(this.screenRef, this.registerScreen, this.updateScreen, this.smsScreen, this.successScreen, this.failureScreen, this.maxAttemptsScreen, this.activity, this.repository)), composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
