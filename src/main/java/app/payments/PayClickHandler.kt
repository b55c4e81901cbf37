/*
 * Click handler for the pay button: it logs an analytics event with one parameter, opens a new
 * PaymentMethodsFragment through FragmentNavigator, then stores index 3 on MainActivity.
 */
package app.payments

import android.util.Log
import android.view.View
import analytics.events.EventLogger
import app.navigation.FragmentNavigator
import com.solvevex.macropay.MainApplication
import com.solvevex.macropay.activities.MainActivity
import com.solvevex.macropay.fragments.home.PaymentMethodsFragment

val PayClickHandler: (View) -> Unit = {
    Log.d("Btn", "-->")
    EventLogger.putParam(9, "item_quiero_pagar")
    EventLogger.logEvent(4)
    val activity = MainApplication.instance.appContext as MainActivity
    val newFragment = PaymentMethodsFragment()
    FragmentNavigator.navigateTo(newFragment, "PaymentMethodsFragment")
    activity.fragmentIndex = 3
}
