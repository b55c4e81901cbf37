package app.popup.model;

import e2.q_2;

import q1.s_2;

import r2.p_2;

import y2.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptionText {

    public int contentText;

    public long textSize;

    public long textColor;

    public int padding;

    public int textAlign;

    public p_2 fontWeight;

    public DescriptionText(int contentText, long textSize, long textColor, int padding, int textAlign, p_2 fontWeight) {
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
        builder.append(( Object ) k_2.e(this.textSize));
        builder.append(", textColor=");
        builder.append(( Object ) s_2.i(this.textColor));
        builder.append(", padding=");
        builder.append(this.padding);
        builder.append(", textAlign=");
        // textAlign is printed through x2.h_2.a, not as the raw int.
        String textAlignText = x2.h_2.a(this.textAlign);
        builder.append(( Object ) textAlignText);
        builder.append(", fontWeight=");
        builder.append(this.fontWeight);
        builder.append(')');

        return builder.toString();
    }

    public int hashCode() {
        int result;
        result = this.contentText * 31;
        // textSize and textColor are hashed through k_2.d and q_2.h, while equals checks them with
        // k_2.a and s_2.c. Change both sides together so that equal objects keep equal hashes.
        int textSizeHash = (k_2.d(this.textSize) + result) * 31;
        // folds the text color into the running hash
        int hash = q_2.h(this.textColor, textSizeHash, 31);
        int value = this.padding;

        hash = (hash + value) * 31;
        value = this.textAlign;
        hash = (hash + value) * 31;
        p_2 fontWeight = this.fontWeight;

        // This uses fontWeight.v rather than fontWeight.hashCode(), while equals compares the
        // whole object with areEqual. A null fontWeight adds 0.
        return hash + (fontWeight == null ? 0 : fontWeight.v);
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
        if (!k_2.a(this.textSize, other.textSize)) {
            return false;
        }
        if (!s_2.c(this.textColor, other.textColor)) {
            return false;
        }
        if (this.padding != other.padding) {
            return false;
        }

        int ownAlign = this.textAlign, otherAlign = other.textAlign;
        // Plain int equality of the two alignments.
        if ((ownAlign == otherAlign ? 1 : 0) == 0) {
            return false;
        }

        if (!Intrinsics.areEqual(this.fontWeight, other.fontWeight)) {
            return false;
        }

        return true;
    }

}
