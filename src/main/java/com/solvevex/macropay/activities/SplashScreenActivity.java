package com.solvevex.macropay.activities;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvevex.macropay.R;

import bindings.ExpandableHeaderBinding;

import app.ui.SplashBaseActivity;
import app.ui.SplashLogConsumer;
import app.ui.SplashPermissionContract;

import app.camera.capture.TaskDispatcher;

import contracts.RequestPermissionContract;

import session.SessionManager;

import utils.ColorPalette;
import utils.ImageLoader;
import utils.PreferencesHelper;

/**
 * Shows the logo and an optional branded gradient, then continues after a fixed delay posted from
 * onStart.
 */
public class SplashScreenActivity extends SplashBaseActivity {
    public ExpandableHeaderBinding binding;
    public SessionManager sessionManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1){
            setShowWhenLocked(true);
        }

        final View rootView = getLayoutInflater().inflate(R.layout.activity_splash_screen, null, false);
        // The binding is built by hand. A missing logo view fails immediately with the resource
        // name instead of causing a later null dereference.
        final ImageFilterView logoView = (ImageFilterView) ag.d_2.b0(rootView, R.id.logo);
        if (logoView == null) {
            final String resourceName = rootView.getResources().getResourceName(R.id.logo);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        this.binding = new ExpandableHeaderBinding(rootLayout, logoView, rootLayout, 5);
        switch (5) {
            default: {
                setContentView(rootLayout);

                // Branding is applied only when urlSplash is stored. colorPrimary and
                // colorSecondary must then be parseable, or Color.parseColor throws
                // IllegalArgumentException.
                final String urlSplash = PreferencesHelper.getString(this, "urlSplash");
                final String colorPrimary = PreferencesHelper.getString(this, "colorPrimary");
                final String colorSecondary = PreferencesHelper.getString(this, "colorSecondary");

                if (urlSplash != null) {
                    ImageLoader.load(this, (ImageFilterView) this.binding.logo, urlSplash);
                    final int primaryColor = Color.parseColor(colorPrimary);
                    final int secondaryColor = Color.parseColor(colorSecondary);
                    final View layout = (ConstraintLayout) this.binding.root;
                    // BOTTOM_TOP places the primary color at the bottom and the secondary color at
                    // the top.
                    GradientDrawable mDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {primaryColor, secondaryColor});
                    mDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    layout.setBackground(mDrawable);

                    // The system bar background must be drawn by the window, with the translucent
                    // flag cleared, for setStatusBarColor to take effect.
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
        final Handler handler = new Handler();
        final Runnable runnable = new TaskDispatcher(11, this);
        handler.postDelayed(runnable, 3000L); //Retraso para ejecutar
    }

    public androidx.activity.result.d_2 permissionLauncher;


    /**
     * The permission launcher is set up in the constructor, before onCreate runs.
     */
    public SplashScreenActivity() {
        final SplashLogConsumer logConsumer = new SplashLogConsumer();
        final RequestPermissionContract contract = new RequestPermissionContract();
        this.permissionLauncher = (androidx.activity.result.d_2) r(new SplashPermissionContract(0, logConsumer), contract);
    }
}
