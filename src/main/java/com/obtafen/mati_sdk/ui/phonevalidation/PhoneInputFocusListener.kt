/*
 * When the view gains focus, passes its current text to the phone view model as the digits and
 * asks the input method to show the soft keyboard for it; losing focus does nothing.
 */
package com.obtafen.mati_sdk.ui.phonevalidation

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat

class PhoneInputFocusListener (
    val owner: PhoneInputFragment.PhoneFieldsSetup
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            owner.phoneInputFragment.phoneViewModel()
                .onPhoneDigitsChanged((v as TextView).text.toString())

            val imm = ContextCompat.getSystemService(
                owner.phoneInputFragment.requireContext(),
                InputMethodManager::class.java
            )
            imm?.showSoftInput(v, 0)
        }
    }
}
