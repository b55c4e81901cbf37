/*
 * Handles clicks for many screens through one listener. The type given at construction picks a
 * branch, and target is cast to the class that branch expects, so a wrong pairing throws
 * ClassCastException on the first click. Branches switch visibility or add a fragment, finish
 * screens with a result, log analytics events, render a layout into a PDF reference file, or gate
 * a CURP request behind a stored attempt counter and timestamp. When enough time has passed, that
 * gate reads NUMBER_INTENTS and DATE_LAST_INTENT from PreferencesHelper and sets the counter back
 * to 0 before it sends the request.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.Button
import com.solvevex.macropay.MainApplication
import com.solvevex.macropay.R
import com.solvevex.macropay.activities.CambioSimActivity
import com.solvevex.macropay.activities.ConfirmacionActivity
import com.solvevex.macropay.activities.MainActivity
import com.solvevex.macropay.activities.RecuperarPassActivity
import com.solvevex.macropay.activities.SendSmsActivity
import com.solvevex.macropay.activities.SignActivity
import com.solvevex.macropay.activities.melrato.ContractMelratoActivity
import com.solvevex.macropay.activities.payment_methods.AntadActivity
import com.solvevex.macropay.activities.payment_methods.CodiActivity
import com.solvevex.macropay.activities.payment_methods.GestopagoActivity
import com.solvevex.macropay.activities.payment_methods.WillysActivity
import com.solvevex.macropay.fragments.home.PaymentMethodsFragment
import app.payment.ui.AntadPdfHandler
import app.payment.ui.GestopagoPdfHandler
import app.payment.ui.WillysPdfHandler
import app.ui.binding.CodiOptionsBinding
import app.ui.binding.PaymentMethodsFragmentBinding
import app.dialogs.InfoDialogFragment
import app.model.CurpRequest
import app.util.AlertDialogs
import app.util.BitmapPdfGenerator
import utils.PreferencesHelper
import analytics.events.EventLogger
import login2.LoginFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ClickHandler2(private val type: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                target as CambioSimActivity
                Log.e("TAG", "quiero pagar")
                // A fragment that already exists is already in the container, so only visibility
                // is switched instead of adding it again.
                if (target.paymentMethodsFragment != null) {
                    Log.e("TAG", "mostrar payments")
                    target.findViewById<View>(R.id.container)!!.visibility = View.VISIBLE
                    target.scrollView.visibility = View.GONE
                } else {
                    target.scrollView.visibility = View.GONE
                    target.paymentMethodsFragment = PaymentMethodsFragment()
                    val transaction = target.supportFragmentManager.beginTransaction()
                    // The order is enter slide_in, exit fade_out, pop-enter fade_in, pop-exit
                    // slide_out.
                    transaction.setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.slide_out
                    )
                    // The tag lets the fragment manager find this fragment by name.
                    transaction.add(
                        R.id.container,
                        target.paymentMethodsFragment!!,
                        "pago sim"
                    )
                    transaction.commit()
                }
            }
            1 -> {
                target as ConfirmacionActivity
                // Moves MainActivity, taken from the application's appContext, to its home tab by
                // simulating a tap, then closes this screen; the cast assumes appContext holds a
                // MainActivity.
                val activity = MainApplication.instance.appContext as MainActivity
                activity.fragmentIndex = -1
                activity.binding.bottomNavigation.findViewById<View>(R.id.item_home)!!.performClick()
                target.finish()
            }
            2 -> {
                target as RecuperarPassActivity
                // The parameter is set before the event is logged, whichever branch follows.
                EventLogger.putParam(13, "curp")
                EventLogger.logEvent(12)
                // Any counter value other than 1 sends the request at once; only a value of
                // exactly 1 goes through the time check.
                if (PreferencesHelper.getInt(target, "NUMBER_INTENTS") != 1) {
                    target.showLoadingDialog()
                    val curpRequest = CurpRequest()
                    curpRequest.curp = target.binding.curpInput.text.toString().trim { it <= ' ' }
                    curpRequest.id_aplicacion = 1
                    target.viewModel.requestCurp(curpRequest)
                } else {
                    val sdf = SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.getDefault())
                    val lastIntent = PreferencesHelper.getString(target, "DATE_LAST_INTENT")
                    // Formatting the current time and parsing it back drops the milliseconds, so
                    // both times have the same second resolution as the stored string.
                    val fecha = sdf.format(Date())
                    try {
                        val now = sdf.parse(fecha)!!
                        val elapsed = now.time - sdf.parse(lastIntent)!!.time
                        // Integer division truncates. 5 h 30 min elapsed is 19,800,000 ms and
                        // gives 5, which allows a retry, while 3 h 59 min gives 3 and builds the
                        // customer service dialog.
                        val hours = elapsed / 3600000L
                        val remainder = elapsed % 3600000L
                        // A new attempt is allowed once four hours have passed since the last one
                        if (hours >= 4L) {
                            PreferencesHelper.putInt(0, target, "NUMBER_INTENTS")
                            target.onAttemptsReset()
                            target.showLoadingDialog()
                            val curpRequest = CurpRequest()
                            curpRequest.curp = target.binding.curpInput.text.toString().trim { it <= ' ' }
                            curpRequest.id_aplicacion = 1
                            target.viewModel.requestCurp(curpRequest)
                        } else {
                            target.customerServiceDialog =
                                AlertDialogs.create(target, R.layout.dialog_atencion_cliente, true)
                            // -2 is WRAP_CONTENT for both width and height, and the transparent
                            // ColorDrawable(0) replaces the window's default background.
                            target.customerServiceDialog!!.window!!.setLayout(-2, -2)
                            target.customerServiceDialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
                            target.customerServiceDialog!!.findViewById<Button>(R.id.btn_llamar_servicio_cliente)!!
                                .setOnClickListener(ClickRouter(0, target))
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            }
            3 -> {
                target as SendSmsActivity
                Log.e("TAG", "quiero pagar")
                target.showPaymentMethods()
            }
            4 -> {
                target as SignActivity
                // Reports cancellation to the caller with an empty Intent before closing.
                target.setResult(Activity.RESULT_CANCELED, Intent())
                target.finish()
            }
            5 -> {
                target as ContractMelratoActivity
                target.setResult(Activity.RESULT_CANCELED)
                EventLogger.putParam(14, "cancelar")
                EventLogger.logEvent(6)
                target.finish()
            }
            6 -> {
                target as AntadActivity
                // The file name is Referencia followed by this stamp, so it changes each second;
                // the file goes into the Pagos/Referencias child directory.
                val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                val fecha = sdf.format(Date())
                val configBuilder = BitmapPdfGenerator.Builder()
                // Configures the generator with the layoutInfo view and a pop-up, then passes
                // AntadPdfHandler to createBitmap; the Gestopago and Willys branches below do the
                // same with their own handler and layout binding.
                configBuilder.setContext(target).setInflatedView(target.binding.contentBinding.layoutInfo)
                    .setFileName("Referencia $fecha").setShowPopUp(true)
                    .setChildDirectoryName("Pagos/Referencias")
                    .createBitmap(AntadPdfHandler(target))
            }
            7 -> {
                target as CodiActivity
                (target.binding.optionsBinding as CodiOptionsBinding).rbOptionThree.isChecked = false
                (target.binding.optionsBinding as CodiOptionsBinding).rbOptionTwo.isChecked = false
                (target.binding.optionsBinding as CodiOptionsBinding).cvOptionOne.strokeWidth = 10
                (target.binding.optionsBinding as CodiOptionsBinding).cvOptionThree.strokeWidth = 0
                (target.binding.optionsBinding as CodiOptionsBinding).cvOptionTwo.strokeWidth = 0
            }
            8 -> {
                target as GestopagoActivity
                EventLogger.putParam(8, "garys")
                EventLogger.logEvent(2)
                val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                val fecha = sdf.format(Date())
                val configBuilder = BitmapPdfGenerator.Builder()
                configBuilder.setContext(target)
                    .setInflatedView((target.binding.layoutContent as PaymentMethodsFragmentBinding).layoutInfo)
                    .setFileName("Referencia $fecha").setShowPopUp(true)
                    .setChildDirectoryName("Pagos/Referencias")
                    .createBitmap(GestopagoPdfHandler(target))
            }
            9 -> {
                target as WillysActivity
                EventLogger.putParam(8, "willys")
                EventLogger.logEvent(2)
                val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                val fecha = sdf.format(Date())
                val configBuilder = BitmapPdfGenerator.Builder()
                configBuilder.setContext(target)
                    .setInflatedView((target.binding.layoutContent as PaymentMethodsFragmentBinding).layoutInfo)
                    .setFileName("Referencia $fecha").setShowPopUp(true)
                    .setChildDirectoryName("Pagos/Referencias")
                    .createBitmap(WillysPdfHandler(target))
            }
            10 -> {
                target as InfoDialogFragment
                target.dismiss()
            }
            else -> {
                target as LoginFragment
                // target.activity is the fragment's host activity, which is null while the
                // fragment is not attached.
                val intent = Intent(target.activity, RecuperarPassActivity::class.java)
                target.startActivity(intent)
            }
        }
    }
}
