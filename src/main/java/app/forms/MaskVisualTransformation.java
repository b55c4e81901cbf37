/*
 * Formats input for display by cutting it to the mask's slot count and weaving the mask's literal
 * characters between the typed characters. It pairs the result with a MaskOffsetMapping built from
 * the same mask so cursor positions line up. The input is not restricted to digits, so any
 * character fills a slot.
 */
package app.forms;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.text.StringsKt;

// Shows the typed digits in the "000 000 0000" layout.
public final class MaskVisualTransformation implements VisualTransformation {
   public final String mask;
   public final char maskChar;
   /**
    * Number of maskChar slots in mask, which is 10 for the default mask.
    */
   public final int digitCount;

   @Override
   public final TransformedText filter(AnnotatedString text) {
      ll.i_2.f(text, "text");
      int length = text.length();
      int digitCount = this.digitCount;
      // Longer input is cut to digitCount characters, so an 11th typed character is not shown.
      if (length > digitCount) {
         if (!(digitCount >= 0)) {
            String message = "Requested character count " + digitCount + " is less than zero.";
            throw new IllegalArgumentException(message.toString());
         }
         int textLength = text.length();
         text = text.subSequence(0, digitCount > textLength ? textLength : digitCount);
      }
      AnnotatedString.Builder builder = new AnnotatedString.Builder();
      if (!(text.length() == 0)) {
         int textIndex = 0;
         int nextTextIndex;
         for (int maskIndex = 0; textIndex < text.length() && maskIndex < mask.length(); maskIndex++, textIndex = nextTextIndex) {
            char maskCharAt = mask.charAt(maskIndex);
            char maskChar = this.maskChar;
            // A literal run is appended only when another input character follows. "123" shows as
            // "123" and "1234" as "123 4". maskIndex jumps to the slot, and the loop step then
            // moves past it.
            if (maskCharAt != maskChar) {
               // Copy the literal part of the mask up to the next digit slot.
               int slotIndex = StringsKt.indexOf(mask, maskChar, maskIndex, false);
               String literal = mask.substring(maskIndex, slotIndex);
               ll.i_2.e(literal, "this as java.lang.String\u2026ing(startIndex, endIndex)");
               builder.append(literal);
               maskIndex = slotIndex;
            }
            nextTextIndex = textIndex + 1;
            char digit = text.charAt(textIndex);
            builder.append(digit);
         }
      }
      AnnotatedString transformed = builder.toAnnotatedString();
      return new TransformedText(transformed, new MaskOffsetMapping(mask, this.maskChar));
   }

   /**
    * Fixes the mask and slot character, then counts the slots to set digitCount.
    */
   public MaskVisualTransformation() {
      mask = "000 000 0000";
      maskChar = '0';
      int count = 0;
      for (int index = 0; index < "000 000 0000".length(); index++) {
         if ("000 000 0000".charAt(index) == maskChar) {
            count++;
         }
      }
      digitCount = count;
   }

   /**
    * equals also checks maskChar, while hashCode uses only mask; instances that are equal share a
    * mask and therefore a hash.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof MaskVisualTransformation)) {
         return false;
      }
      String mask = this.mask;
      MaskVisualTransformation other = (MaskVisualTransformation) o;
      if (!ll.i_2.a(mask, other.mask)) {
         return false;
      }
      return maskChar == other.maskChar;
   }

   @Override
   public final int hashCode() {
      return mask.hashCode();
   }
}
