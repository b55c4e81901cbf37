/*
 * Screen where the user enters a phone number and sends it, while the activity watches the SIM
 * state and network connectivity as long as it is in the foreground. onCreate inflates and checks
 * the layout, wires the click handlers and the number formatter, and observes
 * simViewModel.simPresent. Each emission sends a SimStatusRequest through mainViewModel and
 * refetches data through homeViewModel. onResume either requests READ_PHONE_STATE or registers a
 * SimStateReceiver that feeds simViewModel, and it also registers the default network callback.
 * onPause undoes both registrations and resets their flags, so every resume registers them again.
 */
package com.solvevex.macropay.activities

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.n1_2
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.datepicker.c_2
import com.google.android.material.textfield.TextInputLayout
import com.solvevex.macropay.R
import com.solvevex.macropay.fragments.home.PaymentMethodsFragment
import com.solvevex.macropay.viewmodels.HomeFragmentViewModel
import com.solvevex.macropay.viewmodels.MainViewModel
import com.solvevex.macropay.viewmodels.SimViewModel
import app.ui.ActivityObserver
import app.ui.CambioSimActivityBase
import app.ui.ClickHandler
import app.ui.ClickHandler2
import app.ui.PhoneNumberFormatter
import app.receiver.SimStateReceiver
import app.camera.capture.TaskDispatcher
import utils.PreferencesHelper
import sim.request.SimStatusRequest
import java.lang.ref.WeakReference

class CambioSimActivity : CambioSimActivityBase() {
	private lateinit var sendButton : Button
	/**
	 * Gives the delegate's generated getter its own JVM name so that it does not share a signature
	 * with the public getMainViewModel() further down.
	 */
	@get:JvmName("getMainViewModelDelegate")
	private val mainViewModel by viewModels<MainViewModel>()
	private val homeViewModel by viewModels<HomeFragmentViewModel>()
	private val simViewModel by viewModels<SimViewModel>()
	
	var binding : c_2? = null
	lateinit var numberInput : TextInputLayout
	private lateinit var payMethodsButton : LinearLayout
	lateinit var scrollView : ScrollView
	private lateinit var progressView : View
	var paymentMethodsFragment : PaymentMethodsFragment? = null
	/**
	 * Read by toggleProgress: true shows the send button and hides the progress animation, false
	 * does the reverse.
	 */
	var showButton = true
	/**
	 * Stays false until the first onAvailable after the callback is registered. So the first
	 * connection is silent and only later reconnections show a toast. onPause resets it.
	 */
	private var wasConnected = false
	/**
	 * Never reset, so this instance asks for the permission at most once.
	 */
	private var permissionRequested = false
	/**
	 * Stops onResume from registering a second receiver. Both registration paths set it and
	 * onPause clears it.
	 */
	private var simReceiverRegistered = false
	var simReceiver : SimStateReceiver? = null
	private var simStateAction = "android.intent.action.SIM_STATE_CHANGED"
	var connectivityManager : ConnectivityManager? = null
	/**
	 * UI updates from these callbacks are posted to the main thread with runOnUiThread.
	 */
	private val networkCallback : ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
		override fun onAvailable(network : Network) {
			super.onAvailable(network)
			
			if(wasConnected) {
				Toast.makeText(this@CambioSimActivity, "De nuevo en Línea", Toast.LENGTH_SHORT).show()
			} else {
				wasConnected = true
			}
			
			runOnUiThread(TaskDispatcher(7, this@CambioSimActivity))
		}
		
		override fun onLost(network : Network) {
			super.onLost(network)
			Toast.makeText(this@CambioSimActivity, "No hay conexion", Toast.LENGTH_SHORT).show()
			runOnUiThread(n1_2(13, this@CambioSimActivity))
		}
	}
	
	override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)
		
		val view = layoutInflater.inflate(
			R.layout.activity_cambio_sim,
			null,
			false
		)
		// Each required view is looked up in the inflated tree. If one is missing, a
		// NullPointerException naming its resource is thrown, so a layout mismatch fails as soon
		// as the screen is created.
		val btnPayMethodsId = R.id.btnPayMethods
		val btnPayMethods = view.findViewById(btnPayMethodsId) as LinearLayout?
		if (btnPayMethods == null) {
			throw NullPointerException(
				"Missing required view with ID: ".plus(
					view.resources.getResourceName(
						btnPayMethodsId
					)
				)
			)
		}
		val btnVId = R.id.btnV
		val btnV = view.findViewById(btnVId) as Button?
		if (btnV == null) {
			throw NullPointerException(
				"Missing required view with ID: ".plus(
					view.resources.getResourceName(
						btnVId
					)
				)
			)
		}
		val containerId = R.id.container
		val container = view.findViewById(containerId) as FrameLayout?
		if (container == null) {
			throw NullPointerException(
				"Missing required view with ID: ".plus(
					view.resources.getResourceName(
						containerId
					)
				)
			)
		}
		val edtNumeroId = R.id.edtNumero
		val edtNumero = view.findViewById(edtNumeroId) as TextInputLayout?
		if (edtNumero == null) {
			throw NullPointerException(
				"Missing required view with ID: ".plus(
					view.resources.getResourceName(
						edtNumeroId
					)
				)
			)
		}
		val scrollViewId = R.id.scrollView
		val scrollView = view.findViewById(scrollViewId) as ScrollView?
		if (scrollView == null) {
			throw NullPointerException(
				"Missing required view with ID: ".plus(
					view.resources.getResourceName(
						scrollViewId
					)
				)
			)
		}
		val statusProgressId = R.id.status_progress
		val statusProgress = view.findViewById(statusProgressId) as LottieAnimationView?
		if (statusProgress == null) {
			throw NullPointerException(
				"Missing required view with ID: ".plus(
					view.resources.getResourceName(
						statusProgressId
					)
				)
			)
		}
		val vPrincipalId = R.id.vPrincipal
		val vPrincipal = view.findViewById(vPrincipalId) as LinearLayout?
		if (vPrincipal == null) {
			throw NullPointerException(
				"Missing required view with ID: ".plus(
					view.resources.getResourceName(
						vPrincipalId
					)
				)
			)
		}
		
		// The root cast assumes the layout's root element is a LinearLayout.
		binding = c_2(view as LinearLayout, btnPayMethods, btnV, container, edtNumero, scrollView, statusProgress, vPrincipal)
		setContentView(view)
		
		// setShowWhenLocked only exists from API 27, so older devices skip it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
			setShowWhenLocked(true)
		}
		
		
		homeViewModel.accountLiveData.observe(this, ActivityObserver(this, 0))
		// These lookups search the content view set above. The null checks on the inflated views
		// already ran, so the !! assertions hold for this layout.
		sendButton = findViewById<Button>(R.id.btnV)!!
		numberInput = findViewById<TextInputLayout>(R.id.edtNumero)!!
		payMethodsButton = findViewById<LinearLayout>(R.id.btnPayMethods)!!
		this.scrollView = findViewById<ScrollView>(R.id.scrollView)!!
		progressView = findViewById<View>(R.id.status_progress)!!
		
		sendButton.setOnClickListener(ClickHandler(0, this))
		val textEdit = numberInput.editText!!
		// The formatter holds the EditText only through a WeakReference.
		textEdit.addTextChangedListener(PhoneNumberFormatter(WeakReference(numberInput.editText)))
		payMethodsButton.setOnClickListener(ClickHandler2(0, this))
		
		// A true emission becomes SimStatusRequest(cve, 0) and false becomes SimStatusRequest(cve,
		// 1), both sent with the stored request key.
		simViewModel.simPresent.observe(this) { e ->
		
		
			Log.e("MAINELF", e.toString())
			
			// If no request key is stored, the request is sent with an empty string.
			val cve = PreferencesHelper.getString(this@CambioSimActivity, "cve_solicitud") ?: ""
			val id = PreferencesHelper.getLong(this@CambioSimActivity, "user_session_id")
			val status = when {
				e  -> { SimStatusRequest(cve, 0) }
				else -> { SimStatusRequest(cve, 1) }
			}
			
			mainViewModel.enviarSimStatus(status)
			homeViewModel.fetchData(id, cve)

		}
		
	}
	companion object {
		/**
		 * Request code for the READ_PHONE_STATE permission request made in onResume.
		 */
		private const val INITIAL_STATE = 0
	}
	
	override fun onRequestPermissionsResult(
		requestCode : Int,
		permissions : Array<out String>,
		grantResults : IntArray,
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		
		when(requestCode) {
			INITIAL_STATE -> {
				// Registers the receiver only when the first result is a grant. A denial or an
				// empty result array leaves it unregistered, and onResume will not ask again.
				if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					
					Log.e("Permi", "True")
					val receiver = SimStateReceiver(simViewModel)
					val simFilter = IntentFilter()
					simFilter.addAction(simStateAction)
					registerReceiver(receiver, simFilter)
					simReceiver = receiver
					simReceiverRegistered = true
				}
			}
			else -> {
				Log.e("Permi","False")
			}
		}
	}
	override fun onResume() {
		super.onResume()
		val permission = ContextCompat.checkSelfPermission(
			this,
			Manifest.permission.READ_PHONE_STATE
		)
		
		// The permission is checked on every resume. When it is missing, the receiver is
		// registered from onRequestPermissionsResult once the user grants it.
		// It is requested only once, since the request itself pauses and resumes the activity.
		if (permission != PackageManager.PERMISSION_GRANTED) {
			if (!permissionRequested) {
				permissionRequested = true
				ActivityCompat.requestPermissions(
					this,
					arrayOf(Manifest.permission.READ_PHONE_STATE),
					INITIAL_STATE
				)
			}
		} else if (!simReceiverRegistered) {
			Log.e("CambioActivity", "true")
			
			simReceiver = SimStateReceiver(simViewModel)
			val simFilter = IntentFilter()
			simFilter.addAction(simStateAction)
			registerReceiver(simReceiver, simFilter)
			simReceiverRegistered = true
		}
		
		// registerDefaultNetworkCallback needs API 24. Below that, connectivityManager stays null,
		// so onPause and onDestroy skip unregistering. Any exception from registering is only
		// logged.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			try {
				val manager : ConnectivityManager = baseContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
				connectivityManager = manager
				connectivityManager!!.registerDefaultNetworkCallback(networkCallback)
			} catch (e : Exception) {
				Log.e("Connectivity Manager", e.toString())
			}
		}
	}
	// Closes the payment methods panel instead of leaving the screen
	override fun onBackPressed() {
		// paymentMethodsFragment is not cleared here, so every later back press repeats the same
		// hide and show.
		if (paymentMethodsFragment != null) {
			findViewById<View>(R.id.container)!!.visibility = View.GONE
			scrollView.visibility = View.VISIBLE
		}
	}
	override fun onDestroy() {
		super.onDestroy()
		try {
			// onPause has normally unregistered the receiver already. Unregistering it again
			// throws, and the try logs that exception instead of letting it crash the activity.
			if (simReceiver != null) unregisterReceiver(simReceiver)
		} catch (e : Exception) {
			Log.e("ERROR", e.toString())
		}
		
		// This usually finds null, because onPause has already unregistered the callback and
		// cleared the field.
		if (connectivityManager != null) connectivityManager!!.unregisterNetworkCallback(
			networkCallback
		)
	}
	override fun onPause() {
		super.onPause()
		
		try {
			if (simReceiver != null) unregisterReceiver(simReceiver)
		} catch (e : Exception) {
			Log.e("ERROR", e.toString())
		}
		// Cleared so that the next onResume registers a fresh receiver.
		simReceiverRegistered = false
		if (connectivityManager != null) {
			connectivityManager!!.unregisterNetworkCallback(networkCallback)
			// Clearing the field keeps onDestroy from unregistering the same callback twice.
			// Resetting wasConnected makes the first connection after the next resume silent
			// again.
			connectivityManager = null
			wasConnected = false
		}
	}
	
	/**
	 * Public access to the private mainViewModel delegate for code outside this activity.
	 */
	fun getMainViewModel() : MainViewModel = mainViewModel

	/**
	 * Callers set showButton first, then call this to swap the send button and the progress
	 * animation.
	 */
	fun toggleProgress() {
	
		if (showButton) {
			sendButton.visibility = View.VISIBLE
			progressView.visibility = View.GONE
		} else {
			sendButton.visibility = View.GONE
			progressView.visibility = View.VISIBLE
		}
	
	}
	
}
