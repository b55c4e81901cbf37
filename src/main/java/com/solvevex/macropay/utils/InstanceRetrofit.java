package com.solvevex.macropay.utils;

import common.AuthInterceptor;

import em.u_2;

import pm.a_2;

import re.j_2;

import app.coroutines.b0_2;

/**
 * Lazily built Retrofit instances kept for the whole process. Both getters are synchronized, so
 * each instance is built at most once.
 */
public class InstanceRetrofit {

    public static b0_2 instance;
    public static b0_2 authenticatedInstance;

    public static synchronized b0_2 getInstance() {

        if (instance == null) {


            a_2 loggingInterceptor = new a_2();
            loggingInterceptor.c(4);

            u_2.b_2 clientBuilder = new u_2.b_2();
            clientBuilder.a(loggingInterceptor);
            u_2 client = new u_2(clientBuilder);

            b0_2.b_2 retrofitBuilder = new b0_2.b_2();
            retrofitBuilder.b(UC());
            retrofitBuilder.a(new sm.a_2(new j_2()));
            retrofitBuilder.b = client;


            InstanceRetrofit.instance = retrofitBuilder.c();
        }

        return instance;
    }

    /**
     * credentials is used only on the first call. Later calls return the cached instance whatever
     * argument they pass.
     */
    public static synchronized b0_2 getAuthenticatedInstance(String credentials) {

        if (authenticatedInstance == null) {


            a_2 loggingInterceptor = new a_2();
            loggingInterceptor.c(4);

            u_2.b_2 clientBuilder = new u_2.b_2();
            clientBuilder.a(new AuthInterceptor(credentials));
            clientBuilder.a(loggingInterceptor);
            u_2 client = new u_2(clientBuilder);

            b0_2.b_2 retrofitBuilder = new b0_2.b_2();
            retrofitBuilder.b(UCA());
            retrofitBuilder.b = client;
            retrofitBuilder.a(new sm.a_2(new j_2()));


            InstanceRetrofit.authenticatedInstance = retrofitBuilder.c();
        }

        return authenticatedInstance;
    }

    static {
        // Runs when the class initializes, before either getter can call the native methods.
        System.loadLibrary("macropay");
    }

    private static native String UC();
    private static native String UCA();

}
