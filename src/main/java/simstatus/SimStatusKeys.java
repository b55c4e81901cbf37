package simstatus;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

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
                "getDatastore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        propertyArray[0] = datastoreProperty;
        properties = propertyArray;
        // Created once when the class loads, so every caller shares the same store.
        // The defaults of preferencesDataStore: no corruption handler, no migrations, an IO scope.
        datastore = PreferenceDataStoreDelegateKt.preferencesDataStore("IMEI", null, context -> CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }
}
