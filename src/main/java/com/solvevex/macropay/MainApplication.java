/*
 * Application object that publishes itself in a static field for code such as
 * Constants.getPlatformKey, builds the WorkManager configuration from its injected worker factory,
 * and registers the lifecycle observer for the whole process when it is created.
 */
package com.solvevex.macropay;

import android.content.Context;

import androidx.compose.ui.platform.d0_2;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import com.solvevex.macropay.session.AppLifecycleEventObserver;

import app.di.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

import app.loan.LoanOrder;
import app.loan.PayoffInfo;

import messaging.MessageBuffer;

import androidx.work.WorkerFactory;

import app.model.BankAccountRequest;

public class MainApplication extends BaseApplication implements Configuration.Provider {
    public WorkerFactory workerFactory;

    public LoanOrder appConfig;
    public AppLifecycleEventObserver lifecycleObserver;
    public final MessageBuffer<String> pendingMessages = new MessageBuffer<>();
    public int counter = 0;
    public PayoffInfo viewModelFactory;
    public BankAccountRequest dependencyGraph;
    public Context appContext;
    public static MainApplication instance;

    @Override
    public Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        // workerFactory is read here, so it must be assigned before WorkManager first asks for its
        // configuration.
        builder.setWorkerFactory(workerFactory);
        return builder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Context context = getApplicationContext();
        Intrinsics.checkNotNullParameter(context, "context");

        d0_2.W = context;
        d0_2.X = d0_2.X;

        // instance stays null until this line runs, so static callers such as
        // Constants.getPlatformKey must not run any earlier.
        instance = this;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public boolean isMultiCompany() {
        try {
            // Company code 1 counts as a single company and any other value as multi-company, so
            // empresa 2 returns true. Any exception, such as appConfig or its config being null,
            // gives false.
            return appConfig.config.empresa != 1;
        } catch (Exception e) {
            return false;
        }
    }



    public void addPendingMessage(String str) {
        this.pendingMessages.add(str);
    }
}
