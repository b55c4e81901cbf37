/*
 * Splash screen that brands itself from stored preferences and moves on after a delay. onCreate
 * inflates the layout, checks the logo exists and, when a splash URL is stored, loads the logo and
 * paints a two-color gradient and status bar. onStart posts a 3000 ms task on a handler that
 * onStop clears, so the task only fires while the screen is visible. Both result launchers are
 * registered during construction, and navigate reads the watched-video flag in the lifecycle scope
 * and passes each value to a consumer.
 */
package com.solvevex.macropay.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.solvevex.macropay.R;

import bindings.ExpandableHeaderBinding;

import app.ui.SplashBaseActivity;
import app.ui.SplashLogConsumer;
import app.ui.SplashPermissionContract;
import app.ui.WatchedCheckCoroutine;

import app.camera.capture.TaskDispatcher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import session.AppPreferences;
import session.SessionManager;

import utils.ColorPalette;
import utils.ImageLoader;
import utils.PreferencesHelper;

public class SplashScreenActivity extends SplashBaseActivity {
    public ExpandableHeaderBinding binding;
    public SessionManager sessionManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1){
            setShowWhenLocked(true);
        }

        // Inflated without a parent so the root can be passed straight to setContentView.
        final View rootView = getLayoutInflater().inflate(R.layout.activity_splash_screen, null, false);
        final ImageFilterView logoView = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.logo);
        // Fails at once with the resource name if the layout lacks the logo, rather than failing
        // later through the binding.
        if (logoView == null) {
            final String resourceName = rootView.getResources().getResourceName(R.id.logo);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // The same ConstraintLayout serves as both root and container; the last argument is the
        // constant that the switch below reads.
        this.binding = new ExpandableHeaderBinding(rootLayout, logoView, rootLayout, 5);
        // The switch is on the constant 5, so the default branch always runs.
        switch (5) {
            default: {
                setContentView(rootLayout);

                final String urlSplash = PreferencesHelper.getString(this, "urlSplash");
                final String colorPrimary = PreferencesHelper.getString(this, "colorPrimary");
                final String colorSecondary = PreferencesHelper.getString(this, "colorSecondary");

                // A stored splash URL also means both colors must be present and parseable, since
                // Color.parseColor throws on malformed input.
                if (urlSplash != null) {
                    ImageLoader.load(this, (ImageFilterView) this.binding.logo, urlSplash);
                    final int primaryColor = Color.parseColor(colorPrimary);
                    final int secondaryColor = Color.parseColor(colorSecondary);
                    final View layout = (ConstraintLayout) this.binding.root;
                    // BOTTOM_TOP runs the gradient from the primary color at the bottom to the
                    // secondary color at the top.
                    GradientDrawable mDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {primaryColor, secondaryColor});
                    mDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    layout.setBackground(mDrawable);

                    final Window window = getWindow();
                    // clear FLAG_TRANSLUCENT_STATUS flag:
                    window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                    // finally change the color
                    window.setStatusBarColor(ColorPalette.statusBarColor);
                }
                return;
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Handler() binds to this thread's looper, which is the main thread here. onStart runs
        // again whenever the screen returns, and each run posts another 3000 ms task.
        // onStop removes the task that has not run yet.
        final Handler handler = new Handler();
        splashHandler = handler;
        final Runnable runnable = new TaskDispatcher(11, this);
        handler.postDelayed(runnable, 3000L); //Retraso para ejecutar
    }

    @Override
    public final void onStop() {
        if (splashHandler != null) {
            // Passing null removes every pending callback and message, so the delayed task cannot
            // fire after the screen is hidden.
            splashHandler.removeCallbacksAndMessages(null);
        }
        super.onStop();
    }

    /**
     * Replaced on each onStart; onStop only clears the most recent one.
     */
    private Handler splashHandler;

    /**
     * Registered in the constructor, before the activity starts, as registerForActivityResult
     * requires.
     */
    public ActivityResultLauncher<String> permissionLauncher;

    /** Launch-once flag read by SplashNavigationConsumer. */
    public AppPreferences preferences;

    /**
     * Starts WelcomeVideoActivity; when the video screen returns, the user goes on to MainActivity.
     */
    public final ActivityResultLauncher<Intent> videoLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // The result code and data are ignored; any return leads to MainActivity, and
                // finish removes the splash from the back stack.
                startActivity(new Intent(this, MainActivity.class));
                finish();
            });

    /**
     * Reads whether the welcome video was watched (DataStore flag) in this activity's lifecycle
     * scope and hands each value to consumer.
     */
    public final void navigate(Consumer<Object> consumer, Object unused) {
        // The coroutine runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed; the second argument is ignored.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> WatchedCheckCoroutine.INSTANCE.check(this, consumer::accept, continuation));
    }


    public SplashScreenActivity() {
        final SplashLogConsumer logConsumer = new SplashLogConsumer();
        final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // Permission results go to the log consumer wrapped in SplashPermissionContract.
        this.permissionLauncher = registerForActivityResult(contract, new SplashPermissionContract(0, logConsumer));
        this.preferences = new AppPreferences(this);
    }
}
