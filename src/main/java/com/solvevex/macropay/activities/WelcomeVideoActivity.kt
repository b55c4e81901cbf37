/*
 * Plays a bundled welcome video in a full-screen activity that ignores the back button and starts
 * or pauses playback depending on device orientation. An orientation listener and a display
 * listener are turned on in onResume and off in onPause. showRotateHint and showOrientationOk
 * switch the indicator panel between a tilted rotate prompt and an ok icon, and write the outcome
 * to hintVisible. A coroutine started in onCreate collects hintVisible: true fades the panel out
 * and then starts the video, and false pauses it.
 */
package com.solvevex.macropay.activities

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Display
import android.view.Surface
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.solvevex.macropay.R
import app.ui.WelcomeVideoCompletionListener
import databinding.ActivityWelcomeVideoBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class WelcomeVideoActivity : AppCompatActivity() {
   /**
    * True once orientation is accepted and false while the rotate prompt is shown; the collector
    * in onCreate reacts to each change.
    */
   internal val hintVisible = MutableStateFlow(false)
   /**
    * Created on first use, so onResume and onPause enable and disable the same instance.
    */
   private val orientationListener by lazy { OrientationChangeListener(this) }
   /**
    * The same lazily created instance must reach both register and unregister, or unregistering
    * would leave the registered one attached.
    */
   private val displayListener by lazy { DisplayChangeListener(this) }
   internal lateinit var binding: ActivityWelcomeVideoBinding
   /**
    * Kept so the next hintVisible emission can cancel a fade that is still running.
    */
   internal var fadeAnimator: ViewPropertyAnimator? = null
   /**
    * When set, showRotateHint uses this in place of the display's current rotation.
    */
   @JvmField internal var lastRotation: Int? = null

   /**
    * Preferences store used by this activity and its key.
    */
   companion object {
      /** Request code under which callers start this screen for a result. */
      const val REQUEST_CODE = 0
      /** Rotation assumed when the display reports none (Surface.ROTATION_0). */
      const val DEFAULT_ROTATION = 0

      /** Landscape reached: hide the hint and let the video play. */
      @JvmStatic
      fun resetLayout(activity: WelcomeVideoActivity) = activity.showOrientationOk()

      /**
       * Static forwarder; reverse selects which way the panel is tilted.
       */
      @JvmStatic
      fun showRotateHint(activity: WelcomeVideoActivity, reverse: Boolean) = activity.showRotateHint(reverse)

      /**
       * Preferences file shared by every Context in the process under this name.
       */
      val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "WelcomeVideoActivity.SharedPreferences")
      val videoCompletedKey by lazy { booleanPreferencesKey("WelcomeVideoActivity.FieldValueVideoCompleted") }
   }

   @SuppressLint("ClickableViewAccessibility")
   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      val view = layoutInflater.inflate(R.layout.activity_welcome_video, null, false)
      // missingId is advanced before each lookup, so a failed lookup reports that view; for
      // example, if ok_icon is absent, the exception names ok_icon.
      var missingId = R.id.indicator_panel
      val indicatorPanel = ViewBindings.findChildViewById<LinearLayout>(view, R.id.indicator_panel)
      if (indicatorPanel != null) {
         missingId = R.id.ok_icon
         val okIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.ok_icon)
         if (okIcon != null) {
            missingId = R.id.rotate_icon
            val rotateIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.rotate_icon)
            if (rotateIcon != null) {
               missingId = R.id.rotate_message
               val rotateMessage = ViewBindings.findChildViewById<TextView>(view, R.id.rotate_message)
               if (rotateMessage != null) {
                  missingId = R.id.video
                  val video = ViewBindings.findChildViewById<VideoView>(view, R.id.video)
                  if (video != null) {
                     // Assumes the layout root is a FrameLayout; any other root throws
                     // ClassCastException.
                     val root = view as FrameLayout
                     binding = ActivityWelcomeVideoBinding(root, indicatorPanel, okIcon, rotateIcon, rotateMessage, video)
                     setContentView(root)
                     // Looping stays off so the completion listener fires when the video ends: it
                     // records that the video was watched and finishes the activity.
                     binding.video.setOnPreparedListener { it.isLooping = false }
                     binding.video.setOnCompletionListener(WelcomeVideoCompletionListener(this))
                     binding.video.setVideoURI(
                        Uri.Builder().scheme("android.resource")
                           .authority(resources.getResourcePackageName(R.raw.bienvenida))
                           .appendPath(resources.getResourceTypeName(R.raw.bienvenida))
                           .appendPath(resources.getResourceEntryName(R.raw.bienvenida))
                           .build()
                     )
                     lifecycleScope.launch {
                        // StateFlow hands over its current value at once, so the initial false
                        // pauses the video before it has started. Equal consecutive values are
                        // skipped, so repeated showOrientationOk calls do not restart the fade.
                        hintVisible.collect { orientationOk ->
                           fadeAnimator?.cancel()
                           // The previous fade was cancelled just above, so its end action cannot
                           // start the video after the hint comes back. Alpha is reset in case
                           // that fade stopped halfway.
                           binding.indicatorPanel.alpha = 1.0f
                           if (orientationOk) {
                              // The panel waits 300 ms and then fades over 100 ms, and the video
                              // starts only if the fade ends normally, about 400 ms after the
                              // value turns true.
                              fadeAnimator = binding.indicatorPanel.animate()
                                 .alpha(0.0f)
                                 .setDuration(100L)
                                 .setStartDelay(300L)
                                 .setInterpolator(AccelerateInterpolator(2.0f))
                                 .withEndAction { binding.video.start() }
                           } else {
                              // Pausing keeps the playback position, so a later start resumes from
                              // there.
                              binding.video.pause()
                           }
                        }
                     }
                     // Override the BACK button and ignore it.
                     onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {}
                     })
                     return
                  }
               }
            }
         }
      }
      // Reached only when one of the five lookups returned null.
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
   }

   override fun onResume() {
      super.onResume()
      // React to orientation changes and to display changes.
      if (orientationListener.canDetectOrientation()) {
         // On devices that cannot detect orientation the listener stays off, and only display
         // changes are observed.
         orientationListener.enable()
      }
      (getSystemService(DISPLAY_SERVICE) as DisplayManager)
         .registerDisplayListener(
            /* listener = */ displayListener,
            /* handler = */ Handler(Looper.getMainLooper())
         )
   }

   override fun onPause() {
      super.onPause()
      // Disabling and unregistering stop callbacks from touching views while paused and keep
      // DisplayManager from holding this activity.
      orientationListener.disable()
      (getSystemService(DISPLAY_SERVICE) as DisplayManager).unregisterDisplayListener(displayListener)
   }

   /**
    * Shows the ok icon on an upright, opaque panel and sets hintVisible to true, which starts the
    * fade and then playback.
    */
   fun showOrientationOk() {
      binding.indicatorPanel.rotation = 0.0f
      binding.indicatorPanel.alpha = 1.0f
      binding.rotateIcon.visibility = View.GONE
      binding.rotateMessage.visibility = View.GONE
      binding.okIcon.visibility = View.VISIBLE
      binding.indicatorPanel.rotation = 0.0f
      hintVisible.value = true
   }

   fun showRotateHint(reverse: Boolean) {
      // Fallback order: lastRotation, then the display's rotation, then 0 if the display is
      // unavailable.
      val rotation = lastRotation ?: displayRotation() ?: 0
      // Tilt the hint panel to match the current display rotation.
      val angle: Float? = when {
         // With ROTATION_90, reverse gives 90 degrees and otherwise -90; ROTATION_270 flips both.
         // ROTATION_0 and ROTATION_180 give null, so the panel stays upright.
         rotation == Surface.ROTATION_90 && reverse -> 90.0f
         rotation == Surface.ROTATION_90 && !reverse || rotation == Surface.ROTATION_270 && reverse -> -90.0f
         rotation == Surface.ROTATION_270 && !reverse -> 90.0f
         else -> null
      }
      binding.indicatorPanel.alpha = 1.0f
      binding.indicatorPanel.visibility = View.VISIBLE
      binding.rotateIcon.visibility = View.VISIBLE
      binding.rotateMessage.visibility = View.VISIBLE
      binding.okIcon.visibility = View.GONE
      binding.indicatorPanel.rotation = angle ?: 0.0f
      // Setting false pauses the video through the collector in onCreate.
      hintVisible.value = false
   }

   @JvmName("getDisplayRotation")
   fun displayRotation(): Int? {
      val currentDisplay: Display = if (Build.VERSION.SDK_INT >= 30) {
         display ?: return null
      } else {
         @Suppress("DEPRECATION")
         windowManager.defaultDisplay
      }
      return currentDisplay.rotation
   }
}
