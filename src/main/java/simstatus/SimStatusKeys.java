package simstatus;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;

import kotlin.reflect.KProperty;

public final class SimStatusKeys {
    /**
     * Holds a single property reference, the one for datastore.
     */
    public static final KProperty<Object>[] properties;
    // DataStore de preferencias llamado "IMEI"
    public static final ReadOnlyProperty datastore;

    static {
        KProperty[] propertyArray = new KProperty[1];
        PropertyReference1Impl datastoreProperty = new PropertyReference1Impl(SimStatusKeys.class, "datastore",
                "getDatastore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        propertyArray[0] = datastoreProperty;
        properties = propertyArray;
        // Created once when the class loads, so every caller shares the same store.
        datastore = PreferenceDataStoreDelegateKt.preferencesDataStore$default("IMEI", null, null, null, 14, null);
    }
}
