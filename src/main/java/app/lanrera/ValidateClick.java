/*
 * Click handler that starts a document request. It takes the VerificationViewModel from the
 * fragment's L0, resets its state to Idle, and launches a DocumentRequestTask with the id from
 * F0().v and the group from G0().
 */
package app.lanrera;

import android.view.View;

import com.obtafen.mati_sdk.ui.doc_hint.LanreRaFragment;

import common.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wl.k0_2;

public final class ValidateClick extends Lambda implements Function1 {
  public final LanreRaFragment fragment;

  public ValidateClick(LanreRaFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p1) {
    Intrinsics.checkNotNullParameter((View) p1, "it");
    VerificationViewModel value = (VerificationViewModel) fragment.L0.getValue();
    // The id and group are read before launching, so the task works on the values captured at
    // click time.
    String id = fragment.F0().v.getId();
    int documentGroup = fragment.G0();
    // State is set to Idle before the task starts, which replaces any earlier Done or Failure so
    // observers see a new attempt.
    value.state.setValue(VerificationViewModel.VerifyState.Idle.INSTANCE);
    ViewBindings.launch(al.m_2.i0(value), k0_2.c, 0, new DocumentRequestTask(value, id, documentGroup, null), 2);
    return Unit.INSTANCE;
  }
}
