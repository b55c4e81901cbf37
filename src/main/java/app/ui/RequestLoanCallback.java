/*
 * Performs Hilt member injection into a RequestLoanActivity the first time its context becomes
 * available, using the owner's generated component.
 */
package app.ui;

import com.solvevex.macropay.activities.RequestLoanActivity;

/** Injects the activity's dependencies once. */
public final class RequestLoanCallback implements androidx.activity.contextaware.OnContextAvailableListener {
  public final RequestLoanBaseActivity owner;

  @Override
  public final void onContextAvailable(android.content.Context context) {
    RequestLoanBaseActivity owner = this.owner;
    // injected prevents a second injection; owner must be a RequestLoanActivity or the cast
    // throws.
    if (!owner.injected) {
      owner.injected = true;
      RequestLoanActivity_GeneratedInjector injector = (RequestLoanActivity_GeneratedInjector) owner.generatedComponent();
      RequestLoanActivity activity = (RequestLoanActivity) owner;
      injector.injectRequestLoanActivity(activity);
    }
  }

  public RequestLoanCallback(final RequestLoanBaseActivity owner) {
    this.owner = owner;
  }
}
