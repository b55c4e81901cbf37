/*
 * Loads the GESTOPAGO payment image from the config into the direct-access floating button with
 * Glide, using the fragment's context. HomeFragment.showPaymentOption posts it on the fragment's
 * main-thread handler. Unlike the ANTAD task, the Glide listener wraps a DispatchRunnable of kind
 * 1 built from the fragment, label and click record.
 */
package home;

import android.content.Context;
import android.widget.TextView;

import app.camera.capture.DispatchRunnable;
import app.loan.PaymentImages;
import app.loan.PaymentMethodClicks;
import util.ImageLoadListener;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class GestopagoImageTask implements Runnable {
   public final HomeFragment fragment;
   public final PaymentImages config;
   public final FloatingActionButton button;
   public final TextView label;
   public final PaymentMethodClicks access;

   public GestopagoImageTask(HomeFragment fragment, PaymentImages config, FloatingActionButton button, TextView label, PaymentMethodClicks access) {
      this.fragment = fragment;
      this.config = config;
      this.button = button;
      this.label = label;
      this.access = access;
   }

   @Override
   public final void run() {
      HomeFragment fragment = this.fragment;
      PaymentImages config = this.config;
      FloatingActionButton button = this.button;
      TextView label = this.label;
      PaymentMethodClicks access = this.access;
      int zero = HomeFragment.ZERO;
      // requireContext throws IllegalStateException if the fragment is no longer attached when the
      // posted task runs.
      Context context = fragment.requireContext();
      String image = config.gestopago_image;
      // The runnable is only handed to the listener here and is not run directly.
      DispatchRunnable task = new DispatchRunnable(fragment, label, access, 1);
      Glide.with(context).load(image).listener(new ImageLoadListener(task)).into(button);
   }
}
