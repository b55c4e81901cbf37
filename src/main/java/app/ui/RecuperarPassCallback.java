/*
 * Runs Hilt member injection for the owning activity when its context first becomes available,
 * using the owner's generated component as the injector.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.solvevex.macropay.activities.RecuperarPassActivity;

/** Injects the activity's dependencies once. */
public final class RecuperarPassCallback implements OnContextAvailableListener {
  public final BindingBaseActivity owner;

  @Override
  public final void onContextAvailable(Context context) {
    BindingBaseActivity owner = this.owner;
    // The injected flag limits injection to once per activity instance, even if the callback fires
    // again.
    if (!owner.injected) {
      owner.injected = true;
      RecuperarPassActivity_GeneratedInjector injector = (RecuperarPassActivity_GeneratedInjector) owner.generatedComponent();
      // owner must be a RecuperarPassActivity and its component must implement the injector
      // interface; otherwise these casts throw ClassCastException.
      RecuperarPassActivity activity = (RecuperarPassActivity) owner;
      injector.injectRecuperarPassActivity(activity);
    }
  }

  public RecuperarPassCallback(final BindingBaseActivity owner) {
    this.owner = owner;
  }
}
