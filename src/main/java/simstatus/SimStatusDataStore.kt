package simstatus

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

// The preferences DataStore "IMEI" (see SimStatusKeys) where the device IMEI is kept.
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "IMEI")
