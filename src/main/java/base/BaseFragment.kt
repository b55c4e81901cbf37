package base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.events.BiometryNavigationEvent
import app.events.NavigationState
import app.kyc.nav.KycNavigator
import app.verification.VerificationFlow
import com.obtafen.mati_sdk.ui.kyc.KYCActivity
import com.obtafen.mati_sdk.widgets.MatiToolbar
import com.solvevex.macropay.R
import kyc.KycViewModel

/**
 * The base of the verification screens hosted by KYCActivity: the screen's name for the analytics,
 * the host's toolbar set up for the screen, and the host's navigator, view model and flow. The
 * screens name these under several names (the minified build's); each hands on to one.
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    /** The screen's name in the analytics events; a screen gives it under any of these names. */
    open val screenName: String get() = TAG()

    open fun TAG(): String = eventName

    open val eventName: String get() = errorMessage

    open val errorMessage: String get() = javaClass.simpleName

    /** The hosting KYCActivity, or null while the screen is not attached to one. */
    val kycActivity: KYCActivity? get() = activity as? KYCActivity

    fun hostOrNull(): KYCActivity? = kycActivity

    fun requireHostActivity(): KYCActivity = requireActivity() as KYCActivity

    fun requireFlowHost(): KYCActivity = requireHostActivity()

    fun verificationActivity(): KYCActivity = requireHostActivity()

    fun getProvider(): KYCActivity = requireHostActivity()

    fun getStore(): KYCActivity = requireHostActivity()

    val kycViewModel: KycViewModel get() = requireHostActivity().x()

    val kycComponent: KycViewModel get() = kycViewModel

    fun getComponents(): KycViewModel = kycViewModel

    fun verificationFlow(): VerificationFlow = kycViewModel.verificationFlow

    fun getVerificationFlow(): VerificationFlow = verificationFlow()

    /** The navigator of the verification's steps, the host's. */
    val navigator: KycNavigator get() = requireHostActivity().modelLazy.value

    fun navigator(): KycNavigator = navigator

    val kycNavigator: KycNavigator get() = navigator

    val navigation: KycNavigator get() = navigator

    /** Back, as the navigator goes back; for screens that hand a back press on. */
    val backCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigator.goBack()
        }
    }

    /** Whether the host's toolbar shows over this screen. */
    open fun shouldShowToolbar(): Boolean = true

    /** Sets the host's toolbar up for this screen; the defaults show back and close. */
    open fun setupToolbar(toolbar: MatiToolbar) = onToolbarCreated(toolbar)

    open fun onToolbarCreated(toolbar: MatiToolbar) = configureToolbar(toolbar)

    open fun configureToolbar(toolbar: MatiToolbar) = onToolbarConfigure(toolbar)

    open fun onToolbarConfigure(toolbar: MatiToolbar) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity?.findViewById<View>(R.id.toolbar) as? MatiToolbar)?.let { toolbar ->
            toolbar.visibility = if (shouldShowToolbar()) View.VISIBLE else View.GONE
            toolbar.setBackImageVisibile(true)
            toolbar.setCloseImageVisibile(true)
            toolbar.setChooseLanguageVisible(false)
            setupToolbar(toolbar)
        }
        // A step's first screen reports the step started; any other screen, opened.
        val started = arguments?.getBoolean("ARG_NEW_STEP_STARTED", false) == true
        arguments?.remove("ARG_NEW_STEP_STARTED")
        tracking.ViewBindings.track(
            BiometryNavigationEvent(screenName, if (started) NavigationState.REOPENED else NavigationState.OPENED)
        )
        e0(view, savedInstanceState)
    }

    /** The screen's own creation step: onCreate under its minified name, run after the base's. */
    open fun P(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        P(savedInstanceState)
    }

    /** The screen's own view setup: onViewCreated under its minified name, run after the base's (toolbar, tracking). */
    open fun e0(view: View, savedInstanceState: Bundle?) {
    }

    /** requireArguments under its minified name. */
    open fun p0(): Bundle = requireArguments()

    /** requireContext under its minified name. */
    open fun q0(): Context = requireContext()

    /** getContext under its minified name: null while the screen is not attached. */
    fun z(): Context? = context

    /** getActivity under its minified name: null while the screen is not attached. */
    fun x(): FragmentActivity? = activity

    /** The fragment manager of this screen's own dialogs (getChildFragmentManager) under its minified name. */
    fun y(): FragmentManager = childFragmentManager

    /** getString under its minified name. */
    fun H(@StringRes resId: Int): String = getString(resId)

    /** The screen's own resume step: onResume under its minified name, run after the base's. */
    open fun c0() {
    }

    override fun onResume() {
        super.onResume()
        c0()
    }

    companion object {
        /** Runs action for fragment while it is added to its host. */
        @JvmStatic
        fun runAction(fragment: Fragment, action: Function0<*>) {
            if (fragment.isAdded) action.invoke()
        }
    }
}
