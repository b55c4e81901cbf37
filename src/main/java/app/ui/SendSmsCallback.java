/*
 * On the owning activity's first context-available event, marks it injected and calls dismiss() on
 * its generated component cast to Dismissible.
 */
package app.ui;

import com.solvevex.macropay.activities.SendSmsActivity;

/** Injects the activity's dependencies once. */
public final class SendSmsCallback implements androidx.activity.contextaware.OnContextAvailableListener {
  public final SendSmsBaseActivity owner;

  @Override
  public final void onContextAvailable(android.content.Context context) {
    SendSmsBaseActivity owner = this.owner;
    // The injected flag limits this to one run per activity instance; the owner's component must
    // be a Dismissible or the cast throws.
    if (!owner.injected) {
      owner.injected = true;
      Dismissible injector = (Dismissible) owner.generatedComponent();
      SendSmsActivity activity = (SendSmsActivity) owner;
      injector.dismiss();
    }
  }

  public SendSmsCallback(final SendSmsBaseActivity owner) {
    this.owner = owner;
  }
}
