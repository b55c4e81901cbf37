package app.ui;

import com.solvevex.macropay.activities.RequestLoanActivity;

/** Injects the activity's dependencies once. */
public final class RequestLoanCallback implements c.b_2 {
  public final RequestLoanBaseActivity owner;

  /**
   * Injection runs at most once per owner, because the flag is set before the injector is called.
   */
  @Override
  public final void a() {
    RequestLoanBaseActivity owner = this.owner;
    if (!owner.injected) {
      owner.injected = true;
      // owner must be a RequestLoanActivity whose component is this injector type, or the casts
      // fail.
      RequestLoanActivity_GeneratedInjector injector = (RequestLoanActivity_GeneratedInjector) owner.d();
      RequestLoanActivity activity = (RequestLoanActivity) owner;
      injector.injectRequestLoanActivity();
    }
  }

  public RequestLoanCallback(final RequestLoanBaseActivity owner) {
    this.owner = owner;
  }
}
