/*
 * Hosts the verification screens: it builds the shared KycViewModel from the intent extras, puts
 * the saved language's locale on the base context, and shows a toolbar whose logo may be
 * downloaded from the flow's logo URL. Screens reach the view model, its flow controller and the
 * country registry through this activity. A KycNavigator is created lazily from the activity and
 * the view model. attachBaseContext runs before onCreate, so the locale is set before the layout
 * is inflated.
 */
package com.obtafen.mati_sdk.ui.kyc

import android.content.ContentValues.TAG
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.obtafen.mati_sdk.widgets.MatiToolbar
import com.solvevex.macropay.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.net.URL
import java.util.Locale
import kyc.KycViewModel
import kyc.KycViewModelFactory
import localization.getLanguage
import app.kyc.nav.KycNavigator
import app.document.CountryRegistry
import app.flow.FlowController
import app.mati.config.PrefetchedData
import app.network.Input
import app.verification.VerificationFlow

class KYCActivity : AppCompatActivity() {

    /**
     * Built on first access. The intent must carry the flow, the inputs and the prefetched data
     * under these keys, because each one is forced non-null and every array element is cast to
     * Input.
     */
    private val viewModel by viewModels<KycViewModel> {
        val extras = intent.extras!!
        KycViewModelFactory(
            application,
            extras.getParcelable<VerificationFlow>("ARG_FLOW_VERIFICATION")!!,
            extras.getParcelableArray("ARG_INPUTS")!!
                .map { it as Input }.toList(),
            extras.getParcelable<PrefetchedData>("ARG_DATA_PREFETCH")!!
        )
    }

    private val toolbar: MatiToolbar by lazy {
        findViewById<View>(R.id.toolbar)!! as MatiToolbar
    }

    @JvmField val modelLazy: Lazy<KycNavigator> = lazy { KycNavigator(this, viewModel) }

    override fun attachBaseContext(newBase: Context) {
        // The saved language code becomes the locale of a new configuration context, so resources
        // resolve in that language wherever matching resources exist.
        val lang = newBase.getLanguage()
        val locale = Locale(lang)
        val config = newBase.resources.configuration
        config.setLocale(locale)
        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)
    }

    /** The verification's view model. */
    fun x(): KycViewModel = viewModel

    /** The verification's request kit, under the names the screens give it. */
    val dependencies: FlowController get() = viewModel.flowController
    /**
     * Each alias returns viewModel.flowController, just as dependencies does.
     */
    val appComponent: FlowController get() = viewModel.flowController
    val stateHolder: FlowController get() = viewModel.flowController
    val requestManager: FlowController get() = viewModel.flowController
    val requestKit: FlowController get() = viewModel.flowController

    /** The countries and documents the verification knows. */
    fun config(): CountryRegistry = viewModel.getConfig()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kyc)

        toolbar.setLanguage(this.getLanguage())

        val url = viewModel.verificationFlow.logoUrl

        if (url != null) {
            // The default logo is switched off before the download starts, so a failed download
            // leaves the toolbar without the logo set here.
            toolbar.setDefaultLogo(false)
            lifecycleScope.launch(Dispatchers.Main) {
                // The logo is downloaded off the main thread and shown once decoded
                val bitmap = async(Dispatchers.IO) {
                    try {
                        val conn = URL(url).openConnection()
                        // Lets the connection use cached responses, so a logo fetched before can
                        // be served from the cache.
                        conn.useCaches = true
                        conn.getInputStream().use { inputStream ->
                            BitmapFactory.decodeStream(inputStream)
                        }
                    } catch (e: Exception) {
                        // Any exception from connecting or decoding is logged and turned into
                        // null, so the activity carries on without a logo.
                        Log.e(TAG, e.message, e)
                        null
                    }
                }.await()

                // Null covers both a failed download and a stream that BitmapFactory could not
                // decode.
                if (bitmap != null) {
                    toolbar.setLogo(bitmap)
                }
            }
        }
    }

}
