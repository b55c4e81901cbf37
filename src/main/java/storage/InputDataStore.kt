package storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The preferences DataStore that keeps the login inputs (InputSavingEditText's
 * "InputSavingEditText.FieldValue…" keys); the data-update flow writes the validated login value
 * into the same store.
 */
val Context.dataUpdateStore: DataStore<Preferences> by preferencesDataStore(name = "InputSavingEditText")

fun dataStoreOf(context: Context): DataStore<Preferences> = context.dataUpdateStore
