package com.solvevex.macropay.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import storage.dataStoreOf
import util.ViewModelFactories

class InputSavingEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    /**
     * Keys embed the view's tag, so each saved field needs a distinct tag. They are lazy, so the
     * tag is read on first use rather than during construction.
     */
    private val keyTemporal: Preferences.Key<String> by lazy { stringPreferencesKey("InputSavingEditText.FieldValueLastInput.${this.tag}") }
    private val keyValidated: Preferences.Key<String> by lazy { stringPreferencesKey("InputSavingEditText.FieldValueValidated.${this.tag}") }

    /**
     * Both getters call dataStoreOf on every access, and they map to null when no value was saved.
     */
    private val temporalInput: Flow<String?> get() = dataStoreOf(context).data.map { preferences -> preferences[keyTemporal] }
    private val validatedInput: Flow<String?> get() = dataStoreOf(context).data.map { preferences -> preferences[keyValidated] }

    /**
     * Puts back the last typed value, or else the last validated one; nothing is changed when
     * neither was saved.
     */
    private suspend fun restoreSavedValues(view: InputSavingEditText) {
        val saved = view.temporalInput.first() ?: view.validatedInput.first()
        if (saved != null) {
            view.setText(saved)
        }
    }

    /** Saves [value] as the last typed input of this field (called as input.SaveInputCoroutine). */
    suspend fun saveInput(value: String) {
        dataStoreOf(context).edit { preferences -> preferences[keyTemporal] = value }
    }

    /** Forgets the last typed input of this field (called as input.ClearInputCoroutine). */
    suspend fun clearInput() {
        dataStoreOf(context).edit { preferences -> preferences.remove(keyTemporal) }
    }

    companion object {
        private val INITIAL_STATE = 0
    }

    init {
        // Restoring waits until attach because it needs the view's scope and its tag.
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                ViewModelFactories
                    .viewScope(this@InputSavingEditText)
                    .launch {
                        restoreSavedValues(this@InputSavingEditText)
                    }
                // Saved values are restored only on the first attach
                removeOnAttachStateChangeListener(this)
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
    }
}
