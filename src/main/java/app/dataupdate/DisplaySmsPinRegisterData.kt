/*
 * Registers a login with a PIN, username and phone number through the view model's login source,
 * then updates stored login data and edit mode from the outcome.
 */
package app.dataupdate

import androidx.datastore.preferences.core.edit
import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel
import app.result.ApiResult
import utils.PreferencesHelper
import storage.dataUpdateStore
import androidx.datastore.preferences.core.stringPreferencesKey

suspend fun displaySmsPinRegisterData(
    viewModel: PopUpDataUpdateViewModel,
    pin: String,
    username: String,
    phoneNumber: String
) {
    when (val result = viewModel.loginDataSource.register(
        pin,
        username,
        phoneNumber
    )) {
        is ApiResult.Success -> {
            // The phone number is stored under the email preference key; the same value goes to
            // the data store below, so both places stay in step.
            PreferencesHelper.savePreference(viewModel.context, "user_login_email", phoneNumber)
            viewModel.setEditMode(true)

            val dataUpdateStore = viewModel.context.dataUpdateStore
            // edit suspends until the data store has written the change.
            dataUpdateStore.edit { currentData ->
                currentData[stringPreferencesKey("InputSavingEditText.FieldValueValidated.loginEmail")] = phoneNumber
            }
        }
        is ApiResult.Error -> {
            // On failure the saved login value is removed, edit mode is turned off and the form is
            // cleared before the message is shown.
            PreferencesHelper.remove(viewModel.context, "user_login_email")
            viewModel.setEditMode(false)
            viewModel.resetFields()
            viewModel.showError(result.message)
        }
    }
}
