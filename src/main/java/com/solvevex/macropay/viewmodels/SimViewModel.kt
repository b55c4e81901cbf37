/*
 * Keeps a TelephonyManager taken from the application context and a simPresent LiveData for SIM
 * presence, next to the SimStatusStore passed in.
 */
package com.solvevex.macropay.viewmodels

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import simstatus.SimStatusStore

class SimViewModel(application: Application, val simStatusRepositorio: SimStatusStore): ViewModel(){

    private val telephonyManager = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    var simPresent = MutableLiveData<Boolean>()
}
