/*
 * Handles the back press for LanreRaFragment, and super(true) makes it enabled from construction.
 */
package app.lanrera;

import androidx.activity.OnBackPressedCallback;

import com.obtafen.mati_sdk.ui.common.ExitFragment;
import com.obtafen.mati_sdk.ui.doc_hint.LanreRaFragment;

public final class BackPressCallback extends OnBackPressedCallback {
  public final LanreRaFragment fragment;

  public BackPressCallback(LanreRaFragment fragment) {
    super(true);
    this.fragment = fragment;
  }

  @Override
  public final void handleOnBackPressed() {
    // When F0().a() is false, back navigates with ExitFragment's exit action and skips u0.a().
    // Otherwise only u0.a() runs.
    if (!fragment.F0().a()) {
      fragment.B0()
          .navigate(ExitFragment.ExitActions.navigateToExit());
      return;
    }
    fragment.u0.a();
  }
}
