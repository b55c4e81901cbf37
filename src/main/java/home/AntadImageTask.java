/*
 * Loads the ANTAD payment image from the config into the direct-access floating button with Glide,
 * using the fragment's context. HomeFragment.showPaymentOption posts it to the fragment's
 * main-thread handler. The Glide listener is given a DeferredTask of kind 1 holding the same
 * fragment, label and click record; when run, that task calls showDirectAccessLabel.
 */
package home;

import android.content.Context;
import android.widget.TextView;

import app.loan.PaymentImages;
import app.loan.PaymentMethodClicks;
import util.ImageLoadListener;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AntadImageTask implements Runnable {
   public final HomeFragment fragment;
   public final PaymentImages config;
   public final FloatingActionButton button;
   public final TextView label;
   public final PaymentMethodClicks access;

   public AntadImageTask(HomeFragment fragment, PaymentImages config, FloatingActionButton button, TextView label, PaymentMethodClicks access) {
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
      // requireContext throws IllegalStateException if the fragment has been detached by the time
      // the posted task runs.
      Context context = fragment.requireContext();
      String image = config.antad_image;
      // Kind 1 selects the DeferredTask branch that shows the text label. It is handed to the
      // listener and is not run here.
      DeferredTask task = new DeferredTask(fragment, label, access, 1);
      Glide.with(context).load(image).listener(new ImageLoadListener(task)).into(button);
   }
}
