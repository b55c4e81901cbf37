/*
 * A zero-argument Kotlin lambda that hides the fragment's photo progress bar and returns Unit.
 */
package app.lanrera;

import android.view.View;

import com.obtafen.mati_sdk.ui.doc_hint.LanreRaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HidePhotoProgress extends Lambda implements Function0 {
  public final LanreRaFragment fragment;

  public HidePhotoProgress(LanreRaFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    View view = fragment.photoProgressBar;
    // If photoProgressBar is still null, this throws Kotlin's uninitialized-property exception
    // naming the field instead of failing later with a NullPointerException.
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("photoProgressBar");
    }
    // 4 is View.INVISIBLE, so the bar disappears but keeps its layout space.
    view.setVisibility(4);
    return Unit.INSTANCE;
  }
}
