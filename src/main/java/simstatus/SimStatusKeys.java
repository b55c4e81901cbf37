package simstatus;

import al.m_2;

import ll.q_2;

import sl.h_2;

public final class SimStatusKeys {
    /**
     * Holds a single property reference, the one for datastore.
     */
    public static final h_2<Object>[] properties;
    // DataStore de preferencias llamado "IMEI"
    public static final i4.c_2 datastore;

    static {
        h_2[] propertyArray = new h_2[1];
        q_2 datastoreProperty = new q_2(SimStatusKeys.class, "datastore",
                "getDatastore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        propertyArray[0] = datastoreProperty;
        properties = propertyArray;
        // Created once when the class loads, so every caller shares the same store.
        datastore = m_2.A0("IMEI");
    }
}
