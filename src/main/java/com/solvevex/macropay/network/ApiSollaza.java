/*
 * Declares the Retrofit endpoints for centers, tickets and payment percentage, and supplies the
 * Basic credentials sent with them. Reading either interface field initializes the interface,
 * which loads the native library behind the Companion getters. AuthHeader.basicAuth forces that
 * load, then joins the user and password into an Authorization value. Each endpoint takes a Kotlin
 * Continuation and returns Object, which is the shape Retrofit treats as a suspend function when
 * coroutines call it.
 */
package com.solvevex.macropay.network;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Body;

import app.loan.Campaign;
import app.loan.Ticket;
import app.loan.TicketMovimiento;
import app.loan.TicketSummary;

import response.ResponseWrapper;
import response.TicketPercentageResponse;

import app.network.coroutines.TicketsRequestBody;
import app.network.coroutines.CampanaRequestBody;

import okhttp3.Credentials;

public interface ApiSollaza {
    /**
     * This is set by a method call rather than the literal 0, so it is not a compile-time
     * constant. A constant would be inlined where it is read, and reading it would then neither
     * initialize the interface nor load the library.
     */
    int zero = initZero();

    static int initZero() {
        return 0;
    }

    /**
     * Interface fields are set when the interface is initialized, so reading any field of
     * ApiSollaza runs loadLibrary first. The native methods in Companion need that library loaded
     * before they are called.
     */
    boolean libraryLoaded = loadLibrary();

    static boolean loadLibrary() {
        System.loadLibrary("macropay");
        return true;
    }

    @Headers({"Content-Type: text/plain"})
    @POST("v1/centro")
    Object postCenters(@Body List<CampanaRequestBody> campanaRequestBody, @Header("Authorization") String authorization, Continuation<? super Response<ResponseWrapper<List<Campaign>>>> continuation);

    /**
     * The three ticket methods post the same body type to the same path. They differ only in the
     * element type the wrapped list is parsed into, so the caller picks the method that matches
     * the reply it expects.
     */
    @Headers({"Content-Type: text/plain"})
    @POST("v1/ticket/list")
    Object postTicketHistory(@Body TicketsRequestBody ticketsRequestBody, @Header("Authorization") String authorization, Continuation<? super Response<ResponseWrapper<List<TicketMovimiento>>>> continuation);

    @Headers({"Content-Type: text/plain"})
    @POST("v1/ticket/list")
    Object postTicketList(@Body TicketsRequestBody ticketsRequestBody, @Header("Authorization") String authorization, Continuation<? super Response<ResponseWrapper<List<TicketSummary>>>> continuation);

    @Headers({"Content-Type: text/plain"})
    @POST("v1/ticket/list")
    Object postTicketDetails(@Body TicketsRequestBody ticketsRequestBody, @Header("Authorization") String authorization, Continuation<? super Response<ResponseWrapper<List<Ticket>>>> continuation);

    @GET("v1/payment/porcentaje/{sl}")
    Object getPaymentPercentage(@Path("sl") String sl, @Header("Authorization") String authorization, Continuation<? super Response<TicketPercentageResponse>> continuation);

    /**
     * A single instance is kept because the native getters are instance methods, and getUser and
     * getPassword route static calls through it. Initializing this nested class does not
     * initialize ApiSollaza, so the library must already be loaded when these run.
     */
    public static final class Companion {
        public static final ApiSollaza.Companion Companion;

        private final native String AL_AP();

        private final native String AL_AU();

        public static final String getUser() {
            return Companion.AL_AU();
        }

        public static final String getPassword() {
            return Companion.AL_AP();
        }

        static {
            ApiSollaza.Companion instance = new ApiSollaza.Companion();
            Companion = instance;
        }
    }

    public static final class AuthHeader {
        public static String basicAuth() {
            // Reading the field initializes ApiSollaza, which loads the native library.
            int ignored = ApiSollaza.zero;
            String credentials = Credentials.basic(ApiSollaza.Companion.getUser(), ApiSollaza.Companion.getPassword());
            return credentials;
        }
    }
}
