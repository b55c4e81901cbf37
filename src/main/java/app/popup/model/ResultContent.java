package app.popup.model;

import app.ui.theme.ComposeBridge;

import kotlin.jvm.internal.Intrinsics;

public final class ResultContent {
    public long textSize;
    public Integer descriptionText;

    public ResultContent(long textSize, Integer descriptionText) {
        this.textSize = textSize;
        this.descriptionText = descriptionText;
    }

    @Override
    public String toString() {
        // textSize is printed as TextUnit's toString, not as the raw long.
        return "ResultContent(textSize=" + ( Object ) ComposeBridge.textUnitToString(this.textSize) + ", descriptionText=" + this.descriptionText + ')';
    }

    /**
     * textSize goes through Long.hashCode and is multiplied by 31, then descriptionText is added, with
     * null counted as 0. This must stay in line with the == check in equals.
     */
    @Override
    public int hashCode() {
        int result;

        result = Long.hashCode(this.textSize);
        int descriptionHash = 0;

        result *= 31;

        Integer descriptionText = this.descriptionText;

        if (descriptionText != null) {
            descriptionHash = descriptionText.hashCode();
        }

        return result + descriptionHash;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultContent)) {
            return false;
        }

        ResultContent other = (ResultContent) obj;

        if (this.textSize != other.textSize) {
            return false;
        }

        if (!Intrinsics.areEqual(this.descriptionText, other.descriptionText)) {
            return false;
        }

        return true;
    }

}
