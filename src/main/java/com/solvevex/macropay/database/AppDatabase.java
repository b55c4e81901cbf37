/*
 * Keeps one process-wide Room database stored under the file name in MACROPAY_DB and exposes five
 * DAO getters that the concrete subclass implements; getInstance builds it on the first call and
 * returns the same object afterwards.
 */
package com.solvevex.macropay.database;

import android.content.Context;

import app.dao.BalanceDao;
import app.dao.ImagenesDao;
import app.dao.NotificacionesDao;
import app.dao.PaymentMethodClickCounterDao;
import app.dao.ReferenceResponseDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public abstract BalanceDao balanceDao();

    public abstract ReferenceResponseDao referenceDao();

    public abstract NotificacionesDao notificacionDao();

    public abstract ImagenesDao imagenesFormasPagoDao();

    public abstract PaymentMethodClickCounterDao paymentMethodSelectedCounterDao();

    private static AppDatabase INSTANCE;

    private static final String MACROPAY_DB = "acmefin_db_v2";

    public static AppDatabase getInstance(Context applicationContext) {
        // Every call takes the class lock, so two threads racing on first use still build only one
        // database.
        synchronized (AppDatabase.class) {
            if (INSTANCE == null) {
                // Using the application context keeps the singleton from holding on to a
                // shorter-lived context passed in by a caller.
                Context context = applicationContext.getApplicationContext();
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context,
                        AppDatabase.class,
                        MACROPAY_DB);

                // Without migration paths the database is recreated on a version change, up or down.
                builder.fallbackToDestructiveMigration();
                INSTANCE = (AppDatabase) builder.build();
            }

            return INSTANCE;
        }
    }

}
