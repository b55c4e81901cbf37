package com.solvevex.macropay.features.dataupdatev2.ui;

import al.o_2;

import app.popup.model.Screen;
import app.ui.theme.AppTheme;

import app.functions.p_2;

import ll.j_2;
import ll.y_2;

import uc.x0_2;

import z0.h_2;

/**
 * Root content of the popup. It wraps the flow in AppTheme and passes along the shared screen
 * holder, all six screens, the activity and the retriever client.
 */
public final class ContentLambda extends j_2 implements p_2 {
    public final y_2<Screen> screenRef;
    public final Screen registerScreen;
    public final Screen updateScreen;
    public final Screen smsScreen;
    public final Screen successScreen;
    public final Screen failureScreen;
    public final Screen maxAttemptsScreen;
    public final PopUpDataUpdateActivity activity;
    /**
     * Holds the SMS retriever client handed in by the activity, despite the field name.
     */
    public final aa.a_2 repository;

    public ContentLambda(y_2<Screen> screenRef, Screen screen, Screen screen2, Screen screen3, Screen screen4, Screen screen5, Screen screen6, PopUpDataUpdateActivity popUpDataUpdateActivity, ua.b_2 smsRetrieverClient) {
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
    public final Object i0(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        // Content is rebuilt unless the change flags, masked with 11, equal 2 and the composer
        // allows skipping.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.m()) {
            AppTheme.ThemedContent(false, x0_2.b0(composer, -1872391999, new DataUpdateContentLambda(this.screenRef, this.registerScreen, this.updateScreen, this.smsScreen, this.successScreen, this.failureScreen, this.maxAttemptsScreen, this.activity, this.repository)), composer, 54, 0);
        } else {
            composer.q();
        }
        return o_2.a;
    }
}
