/*
 * Serves as one LiveData observer whose type, fixed at construction, decides which activity the
 * activity field is cast to and how each emitted value is read. Type 0 reads a loan order, type 1
 * a Boolean, and any other type either a MatiResult or a message string.
 */
package app.ui

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.solvevex.macropay.MainApplication
import com.solvevex.macropay.R
import com.solvevex.macropay.activities.CambioSimActivity
import com.solvevex.macropay.activities.ConfirmarActivity
import com.solvevex.macropay.activities.MainActivity
import com.solvevex.macropay.activities.RequestLoanActivity
import app.loan.LoanOrder
import app.loan.LoanSession
import app.mati.MatiResult
import app.util.AlertDialogs
import sim.request.SimStatusRequest

class ActivityObserver(private val activity: androidx.appcompat.app.AppCompatActivity, private val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // A type and activity that do not match throw ClassCastException here, before the
                // value is read.
                activity as CambioSimActivity
                val response = t as LoanOrder?
                if (response != null && response.config.bloqueo_cambio_sim == 0) {
                   // Assumes the application's appContext currently holds a MainActivity; the cast
                   // throws otherwise.
                   val mainActivity= MainApplication.instance.appContext as MainActivity
                    mainActivity.fragmentIndex = -1
                   mainActivity.binding.bottomNavigation.findViewById<View>(R.id.item_home)!!.performClick()
                    activity.finish()
                }
            }
            1 -> {
                activity as MainActivity
                Log.e("Imei", t.toString())
                // A null value fails this cast, so type 1 needs a non-null Boolean.
                val result = t as Boolean
                // false sends status 1 and true sends status 0.
                if (!result) {
                    activity.mainViewModel.enviarSimStatus(
                        SimStatusRequest(
                            activity.solicitudKey,
                            1
                        )
                    )
                } else {
                    activity.mainViewModel.enviarSimStatus(
                        SimStatusRequest(
                            activity.solicitudKey,
                            0
                        )
                    )
                }
                // Runs after either status request is queued.
                activity.homeFragmentViewModel.fetchData(activity.userSessionId, activity.solicitudKey)
            }
            else -> {
                activity as RequestLoanActivity
                if (t is MatiResult) {
                    AlertDialogs.dismissLoading()
                    // Trimming drops every leading and trailing character up to the space code
                    // point, control characters included.
                    activity.datosPrestamo.cve_vendedor = activity.sellerCodeInput.getText().toString().trim { it <= ' ' }
                    activity.datosPrestamo.mati = 1
                    // The loan data is put in the session before ConfirmarActivity is launched.
                    LoanSession.getInstance().setDatosPrestamo(activity.datosPrestamo)
                    val value = Intent(activity, ConfirmarActivity::class.java)
                    value.putExtra("MODE_CONFIRM", "CONFIRM_MATI")
                    activity.startActivity(value)
                    activity.finish()
                } else {
                    AlertDialogs.dismissLoading()
                    // Any value that is not a MatiResult becomes the dialog message; a non-null
                    // value that is not a String throws on this cast.
                    AlertDialogs.showDialog(
                        activity,
                        "VALIDACION DE DOCUMENTOS",
                        t as String?,
                        false,
                        R.drawable.llamada
                    )
                }
            }
        }
    }
}
