/*
 * Converts cursor positions between the raw input and the masked display by counting mask literals
 * (characters other than maskChar) that come before the position.
 */
package app.forms;

import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.text.StringsKt;

// Maps cursor offsets between the raw digits and the masked text.
public final class MaskOffsetMapping implements OffsetMapping {
   public final String mask;
   public final char maskChar;

   public MaskOffsetMapping(String mask, char maskChar) {
      ll.i_2.f(mask, "mask");
      this.mask = mask;
      this.maskChar = maskChar;
   }

   /**
    * Example with mask "000 000 0000": offset 5 takes "000 0", counts one literal and returns 4.
    */
   @Override
   public final int transformedToOriginal(int offset) {
      CharSequence prefix = StringsKt.take(mask, offset);
      int literalCount = 0;
      for (int index = 0; index < prefix.length(); index++) {
         if (prefix.charAt(index) != maskChar) {
            literalCount++;
         }
      }
      return offset - literalCount;
   }

   /**
    * Walks the mask, counting literals until the index reaches offset plus literals. Offset 4
    * gives 5 and offset 3 gives 3, so the cursor sits before the space. Offsets up to the slot
    * count stay inside the mask.
    */
   @Override
   public final int originalToTransformed(int offset) {
      int maskIndex = 0;
      int literalCount = 0;
      while (true) {
         int transformed = offset + literalCount;
         if (maskIndex >= transformed) {
            return transformed;
         }
         String mask = this.mask;
         int nextIndex = maskIndex + 1;
         if (mask.charAt(maskIndex) != maskChar) {
            literalCount++;
         }
         maskIndex = nextIndex;
      }
   }
}
