/*
 * Click handler for the gallery button of LanreRaFragment. It records a click event tagged with
 * the fragment's v0 value, then hands the fragment to ViewModelFactories.openGallery.
 */
package app.lanrera;

import android.view.View;

import app.events.ClickedUserActionEvent;
import app.events.UserActionEvent;

import com.obtafen.mati_sdk.ui.doc_hint.LanreRaFragment;

import common.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import shared.ViewModelFactories;

public final class PickFromGalleryClick extends Lambda implements Function1 {
  public final LanreRaFragment fragment;

  public PickFromGalleryClick(LanreRaFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p1) {
    // The clicked view is used only for this non-null check, and a null view throws before
    // anything is tracked.
    Intrinsics.checkNotNullParameter((View) p1, "it");
    ViewBindings.track(new UserActionEvent(
        "pickFromGalleryButton",
        new ClickedUserActionEvent(),
        fragment.v0
    ));
    // Tracking runs first, so the event is already recorded even if opening the gallery throws.
    ViewModelFactories.openGallery(fragment);
    return Unit.INSTANCE;
  }
}
