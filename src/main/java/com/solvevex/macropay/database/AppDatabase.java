package com.solvevex.macropay.database;

import android.content.Context;

import app.dao.BalanceDao;
import app.dao.ImagenesDao;
import app.dao.NotificacionesDao;
import app.dao.PaymentMethodClickCounterDao;
import app.dao.ReferenceResponseDao;

import x4.r_2;

public abstract class AppDatabase extends r_2 {

    public abstract BalanceDao balanceDao();

    public abstract ReferenceResponseDao referenceDao();

    public abstract NotificacionesDao notificacionDao();

    public abstract ImagenesDao imagenesFormasPagoDao();

    public abstract PaymentMethodClickCounterDao paymentMethodSelectedCounterDao();

    private static AppDatabase INSTANCE;

    private static final String MACROPAY_DB = "acmefin_db_v2";

    /**
     * Returns one shared instance, and later calls ignore the argument. The application context is
     * kept instead of the caller's, so an Activity passed in is not held by the singleton.
     */
    public static AppDatabase getInstance(Context applicationContext) {

        if (INSTANCE == null) {
            Context context = applicationContext.getApplicationContext();
            r_2.a_2<AppDatabase> builder = new r_2.a_2<>(context,
                    AppDatabase.class,
                    MACROPAY_DB);

            builder.i = false;

            builder.j = true;
            INSTANCE = (AppDatabase) builder.b();
        }

        return INSTANCE;
    }

}
