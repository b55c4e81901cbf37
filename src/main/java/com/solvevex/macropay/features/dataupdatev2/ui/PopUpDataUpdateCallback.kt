/*
 * Turns the data-update pop-up's three flags (logged in, contacted, complete) into one next step.
 * A logged-in, not-contacted user is logged in again with the cached email. A contacted user gets
 * `fg_contactado` set to 1 on the app config, and the screen closes. Otherwise the pop-up
 * refreshes and rechecks the data until it is complete. It then closes, clears the shared static
 * `isDataComplete` flag and sends the main screen to its home tab.
 */
package com.solvevex.macropay.features.dataupdatev2.ui

import android.view.View
import com.solvevex.macropay.MainApplication
import com.solvevex.macropay.R
import com.solvevex.macropay.activities.MainActivity
import com.solvevex.macropay.features.login.controller.LoginMainViewModel
import utils.PreferencesHelper

class PopUpDataUpdateCallback(
    private val activity: PopUpDataUpdateActivity
) : Function3<Boolean, Boolean, Boolean, Unit> {
    override fun invoke(loggedIn: Boolean, contacted: Boolean, complete: Boolean) {
        if (loggedIn) {
            if (!contacted) {
                // If no email is stored under this key, `let` skips the call and nothing else
                // happens on this path.
                val cachedEmail = PreferencesHelper.getString(activity.applicationContext, "user_login_email")
                cachedEmail?.let {
                    (activity.loginViewModel.value as LoginMainViewModel).login(it)
                }
            } else {
                val mainApplication = MainApplication.instance
                // The `!!` operators throw if either the application instance or its config is
                // null.
                mainApplication!!.appConfig!!.apply { fg_contactado = 1 }
                activity.finish()

            }
        } else {
            if (!complete) {
                // Refresh runs before the completeness check, so the check sees the refreshed
                // data.
                activity.getPopUpViewModel().refreshData()
                activity.getPopUpViewModel().checkDataComplete()
            } else if (PopUpDataUpdateActivity.isDataComplete) {
                activity.finish()
                // The static flag is cleared so that a later pop-up starts from `false`.
                PopUpDataUpdateActivity.isDataComplete = false
                // Returns to the home tab of the main screen
                MainApplication.instance?.let {
                    (it.appContext as MainActivity).binding.bottomNavigation.findViewById<View>(R.id.item_home)
                        ?.performClick()
                }
            } else {
                activity.finish()
            }
        }
    }
}
