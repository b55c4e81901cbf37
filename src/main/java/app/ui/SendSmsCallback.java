package app.ui;

import com.solvevex.macropay.activities.SendSmsActivity;

/** Injects the activity's dependencies once. */
public final class SendSmsCallback implements c.b_2 {
  public final SendSmsBaseActivity owner;

  /**
   * Injection runs at most once per owner, because the flag is set before the injector is called.
   */
  @Override
  public final void a() {
    SendSmsBaseActivity owner = this.owner;
    if (!owner.injected) {
      owner.injected = true;
      // owner must be a SendSmsActivity whose component is this injector type, or the casts fail.
      SendSmsActivity_GeneratedInjector injector = (SendSmsActivity_GeneratedInjector) owner.d();
      SendSmsActivity activity = (SendSmsActivity) owner;
      injector.injectSendSmsActivity();
    }
  }

  public SendSmsCallback(final SendSmsBaseActivity owner) {
    this.owner = owner;
  }
}
