/*
 * Inserts vertical space by giving an empty, full-width Spacer equal top and bottom padding. It
 * applies the usual skip check and registers a restart lambda so the runtime can re-run it with
 * the same height.
 */
package app.forms;

import app.ui.theme.ComposeBridge;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;




public final class VerticalSpacer {

   // Full-width spacer with the given padding above and below.
   public static final void Spacer(int height, Composer composer, int changed) {
      Composer startedComposer = composer.startRestartGroup(1492071845);
      // When changed's low bits are zero, the composer is asked whether height changed; the body
      // is skipped only if the masked result is 2 and skipping is allowed.
      if ((((changed & 0xe) == 0 ? (startedComposer.changed(height) ? 4 : 2) | changed : changed) & 0xb) == 2 && startedComposer.getSkipping()) {
         startedComposer.skipToGroupEnd();
      } else {
         // height is used as both top and bottom padding, so the space is twice height; height 8
         // gives 16 in total.
         float padding = height;
         Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         SpacerKt.Spacer(SizeKt.fillMaxWidth(ComposeBridge.padding(Modifier.Companion, 0.0F, padding, 0.0F, padding), 1.0F), startedComposer, 0);
      }
      ScopeUpdateScope scope = startedComposer.endRestartGroup();
      if (scope != null) {
         final class SpacerRestart extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer restartComposer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               // Re-runs Spacer with the captured height and bit 1 set in changed.
               VerticalSpacer.Spacer(height, restartComposer, changed | 1);
               return Unit.INSTANCE;
            }

            public SpacerRestart() {
               super(2);
            }
         }
         scope.updateScope(new SpacerRestart());
      }
   }
}
