/*
 * Click handler for the primary button of LanreRaFragment. After recording a click event tagged
 * with the fragment's v0 value, it navigates through B0() to the action that
 * DocumentCameraFragment.a_2.a builds from F0() and G0().
 */
package app.lanrera;

import android.view.View;

import app.events.ClickedUserActionEvent;
import app.events.UserActionEvent;

import com.obtafen.mati_sdk.ui.doc_hint.LanreRaFragment;
import com.obtafen.mati_sdk.ui.document.DocumentCameraFragment;

import common.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimaryButtonClick extends Lambda implements Function1 {
  public final LanreRaFragment fragment;

  public PrimaryButtonClick(LanreRaFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p1) {
    // A null view throws here, before either the event or the navigation.
    Intrinsics.checkNotNullParameter((View) p1, "it");
    ViewBindings.track(new UserActionEvent(
        "primaryButton",
        new ClickedUserActionEvent(),
        fragment.v0
    ));
    // The action is built from F0() and G0() at click time, so it reflects their values when the
    // button is pressed, not when the handler was created.
    fragment.B0()
        .navigate(
            DocumentCameraFragment.a_2.a(
                fragment.F0(),
                fragment.G0()
            )
        );
    return Unit.INSTANCE;
  }
}
