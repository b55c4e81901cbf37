package app.forms;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


import app.layout.a1_2;


/**
 * Layout helper that adds an empty vertical gap.
 */
public final class VerticalSpacer {

   // Full-width spacer with the given padding above and below.
   public static final void Spacer(int height, Composer composer, int changed) {
      Composer startedComposer = composer.startRestartGroup(1492071845);
      // Slot 0 holds height. The body is skipped only if E(height) reported no change, bit 0 is
      // clear and m() is true.
      if ((((changed & 0xe) == 0 ? (startedComposer.changed(height) ? 4 : 2) | changed : changed) & 0xb) == 2 && startedComposer.getSkipping()) {
         startedComposer.skipToGroupEnd();
      } else {
         // The same height is used as both top and bottom padding, so the gap is twice the value
         // passed.
         float padding = height;
         q0.h_2 fillModifier = z0_2.a;
         cd.a_2.h(SizeKt.fillMaxWidth(new a1_2(0.0F, padding, 0.0F, padding, 5), 1.0F), startedComposer);
      }
      ScopeUpdateScope scope = startedComposer.endRestartGroup();
      if (scope != null) {
         final class SpacerRestart extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer restartComposer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               // `changed | 1` makes the re-run always draw the spacer.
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
