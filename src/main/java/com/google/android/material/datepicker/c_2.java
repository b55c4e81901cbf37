package com.google.android.material.datepicker;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of activity_cambio_sim that minification placed in this package. x is the send
 * button btnV (TaskDispatcher 7 and n1_2 13 enable and disable it).
 */
public final class c_2 {
    public final LinearLayout rootView;
    public final LinearLayout btnPayMethods;
    public final Button x;
    public final FrameLayout container;
    public final TextInputLayout edtNumero;
    public final ScrollView scrollView;
    public final LottieAnimationView statusProgress;
    public final LinearLayout vPrincipal;

    public c_2(LinearLayout rootView, LinearLayout btnPayMethods, Button btnV, FrameLayout container,
            TextInputLayout edtNumero, ScrollView scrollView, LottieAnimationView statusProgress,
            LinearLayout vPrincipal) {
        this.rootView = rootView;
        this.btnPayMethods = btnPayMethods;
        this.x = btnV;
        this.container = container;
        this.edtNumero = edtNumero;
        this.scrollView = scrollView;
        this.statusProgress = statusProgress;
        this.vPrincipal = vPrincipal;
    }

    public View getRoot() {
        return rootView;
    }
}
