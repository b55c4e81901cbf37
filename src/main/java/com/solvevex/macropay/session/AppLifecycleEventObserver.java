package com.solvevex.macropay.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.activities.LoginActivity;

import session.AppSessionRepository;

/**
 * Checks session expiry when the observed owner starts and clears the session when it stops.
 */
public final class AppLifecycleEventObserver implements LifecycleEventObserver {
    public final AppSessionRepository appSessionRepository;
    public final Context context;

    public AppLifecycleEventObserver(Context context, AppSessionRepository appSessionRepository) {
        this.context = context;
        this.appSessionRepository = appSessionRepository;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_START:

                // Passed to onSessionExpired; it opens LoginActivity and finishes the context when
                // that context is an Activity, so the expired screen is not left behind the login.
                final class LoginRedirectAction extends Lambda<Unit> implements Function0<Unit> {
                    LoginRedirectAction() {
                        super(0);
                    }

                    @Override
                    public final Unit invoke() {
                        Context context = AppLifecycleEventObserver.this.context;
                        MainApplication application = MainApplication.instance;
                        Intent intent = new Intent(AppLifecycleEventObserver.this.context, LoginActivity.class);
                        intent.addFlags(268468224);
                        context.startActivity(intent);
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                        return Unit.INSTANCE;
                    }
                }
                final AppSessionRepository appSessionRepository = this.appSessionRepository;
                // The redirect needs both conditions; with no session, ON_START does nothing.
                if (appSessionRepository.hasSession() && appSessionRepository.isExpired()) {
                    appSessionRepository.onSessionExpired(new LoginRedirectAction());
                    return;
                }
                return;
            case ON_STOP:
                // Runs on every ON_STOP, so the next ON_START check sees the state left by
                // clearSession.
                this.appSessionRepository.clearSession();
                return;
            // All other lifecycle events are ignored.
            default:
                return;
        }
    }
}
