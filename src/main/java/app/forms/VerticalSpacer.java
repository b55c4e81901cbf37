package app.forms;

import app.functions.p_2;

import app.layout.a1_2;
import app.layout.z0_2;

import z0.v1_2;

/**
 * Layout helper that adds an empty vertical gap.
 */
public final class VerticalSpacer {

   // Full-width spacer with the given padding above and below.
   public static final void Spacer(int height, z0.h_2 composer, int changed) {
      z0.i_2 startedComposer = composer.k(1492071845);
      // Slot 0 holds height. The body is skipped only if E(height) reported no change, bit 0 is
      // clear and m() is true.
      if ((((changed & 0xe) == 0 ? (startedComposer.E(height) ? 4 : 2) | changed : changed) & 0xb) == 2 && startedComposer.m()) {
         startedComposer.q();
      } else {
         // The same height is used as both top and bottom padding, so the gap is twice the value
         // passed.
         float padding = height;
         q0.h_2 fillModifier = z0_2.a;
         cd.a_2.h(z0_2.b(new a1_2(0.0F, padding, 0.0F, padding, 5)), startedComposer);
      }
      v1_2 scope = startedComposer.Q();
      if (scope != null) {
         final class SpacerRestart extends ll.j_2 implements p_2 {
            @Override
            public final Object i0(Object composerArg, Object changedArg) {
               z0.h_2 restartComposer = (z0.h_2) composerArg;
               ((Number) changedArg).intValue();
               // `changed | 1` makes the re-run always draw the spacer.
               VerticalSpacer.Spacer(height, restartComposer, changed | 1);
               return al.o_2.a;
            }

            public SpacerRestart() {
               super(2);
            }
         }
         scope.d = new SpacerRestart();
      }
   }
}
