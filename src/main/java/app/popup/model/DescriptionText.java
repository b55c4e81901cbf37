/*
 * Describes a block of text by an int content value, a size and a colour held as raw longs, an int
 * padding, an int alignment and an optional FontWeight. toString routes the size, colour and
 * alignment through ComposeBridge so they print in their Compose form, while hashCode and equals
 * treat them as plain numbers. All fields are public and mutable.
 */
package app.popup.model;

import androidx.compose.ui.text.font.FontWeight;

import app.ui.theme.ComposeBridge;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptionText {

    public int contentText;

    /**
     * Raw long that ComposeBridge.textUnitToString formats for printing; equals compares it with
     * == on the raw value.
     */
    public long textSize;

    public long textColor;

    public int padding;

    /**
     * Hashed and compared as the bare int.
     */
    public int textAlign;

    public FontWeight fontWeight;

    public DescriptionText(int contentText, long textSize, long textColor, int padding, int textAlign, FontWeight fontWeight) {
        this.contentText = contentText;
        this.textSize = textSize;
        this.textColor = textColor;
        this.padding = padding;
        this.textAlign = textAlign;
        this.fontWeight = fontWeight;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DescriptionText(contentText=");
        builder.append(this.contentText);
        builder.append(", textSize=");
        builder.append(( Object ) ComposeBridge.textUnitToString(this.textSize));
        builder.append(", textColor=");
        builder.append(( Object ) ComposeBridge.colorToString(this.textColor));
        builder.append(", padding=");
        builder.append(this.padding);
        builder.append(", textAlign=");
        // textAlign is printed as TextAlign's toString, not as the raw int.
        String textAlignText = ComposeBridge.textAlignToString(this.textAlign);
        builder.append(( Object ) textAlignText);
        builder.append(", fontWeight=");
        builder.append(this.fontWeight);
        builder.append(')');

        return builder.toString();
    }

    public int hashCode() {
        int result;
        // Each step adds the next field and multiplies by 31. With contentText 1, every other
        // number 0 and no fontWeight, the result is 31 to the fifth power, 28629151.
        result = this.contentText * 31;
        // textSize and textColor are hashed through Long.hashCode, while equals checks them with
        // ==. Change both sides together so that equal objects keep equal hashes.
        int textSizeHash = (Long.hashCode(this.textSize) + result) * 31;
        // folds the text color into the running hash
        int hash = (textSizeHash + Long.hashCode(this.textColor)) * 31;
        // value is reused first for padding and then for textAlign; ints enter the hash unchanged.
        int value = this.padding;

        hash = (hash + value) * 31;
        value = this.textAlign;
        hash = (hash + value) * 31;
        FontWeight fontWeight = this.fontWeight;

        // This uses fontWeight.getWeight() rather than fontWeight.hashCode(), while equals compares the
        // whole object with areEqual. A null fontWeight adds 0.
        return hash + (fontWeight == null ? 0 : fontWeight.getWeight());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DescriptionText)) {
            return false;
        }

        DescriptionText other = (DescriptionText) obj;

        if (this.contentText != other.contentText) {
            return false;
        }
        if (this.textSize != other.textSize) {
            return false;
        }
        if (this.textColor != other.textColor) {
            return false;
        }
        if (this.padding != other.padding) {
            return false;
        }

        int ownAlign = this.textAlign, otherAlign = other.textAlign;
        // The ternary reduces to a plain ownAlign == otherAlign test.
        if ((ownAlign == otherAlign ? 1 : 0) == 0) {
            return false;
        }

        // A null fontWeight equals only another null.
        if (!Intrinsics.areEqual(this.fontWeight, other.fontWeight)) {
            return false;
        }

        return true;
    }

}
