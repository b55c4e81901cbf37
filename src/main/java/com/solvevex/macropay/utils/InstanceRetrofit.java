package com.solvevex.macropay.utils;

import common.AuthInterceptor;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lazily built Retrofit instances kept for the whole process. Both getters are synchronized, so
 * each instance is built at most once.
 */
public class InstanceRetrofit {

    public static Retrofit instance;
    public static Retrofit authenticatedInstance;

    public static synchronized Retrofit getInstance() {

        if (instance == null) {


            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.addInterceptor(loggingInterceptor);
            OkHttpClient client = clientBuilder.build();

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(UC());
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
            retrofitBuilder.client(client);


            InstanceRetrofit.instance = retrofitBuilder.build();
        }

        return instance;
    }

    /**
     * credentials is used only on the first call. Later calls return the cached instance whatever
     * argument they pass.
     */
    public static synchronized Retrofit getAuthenticatedInstance(String credentials) {

        if (authenticatedInstance == null) {


            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.addInterceptor(new AuthInterceptor(credentials));
            clientBuilder.addInterceptor(loggingInterceptor);
            OkHttpClient client = clientBuilder.build();

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(UCA());
            retrofitBuilder.client(client);
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));


            InstanceRetrofit.authenticatedInstance = retrofitBuilder.build();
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
