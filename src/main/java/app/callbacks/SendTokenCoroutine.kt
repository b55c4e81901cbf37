/*
 * Sends the device registration through sendToken and stores the reply in sessionLiveData, which
 * must be set on the main thread.
 */
package app.callbacks

import app.model.DeviceRegistration
import com.solvevex.macropay.viewmodels.MainActivityViewModel

suspend fun SendTokenCoroutine(
    model: MainActivityViewModel,
    deviceRegistration: DeviceRegistration,
){
    model.sessionLiveData.value = model.repository.sendToken(deviceRegistration)
}
