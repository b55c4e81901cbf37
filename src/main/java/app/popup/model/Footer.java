/*
 * Carries optional Integer footer and result-button text values, an int padding and three flags
 * for result screen, success and data update. equals compares all six fields in declaration order,
 * and hashCode folds them in that same order. A field added to one of the two must be added to the
 * other at the same position.
 */
package app.popup.model;

import kotlin.jvm.internal.Intrinsics;

public final class Footer {

    public Integer footerText;

    public Integer resultButtonText;

    public int paddingValue;

    public boolean isResultScreen;

    public boolean isSucces;

    public boolean isDataUpdate;

    public Footer(Integer footerText,
                  Integer resultButtonText,
                  int paddingValue,
                  boolean isResultScreen,
                  boolean isSucces,
                  boolean isDataUpdate) {
        this.footerText = footerText;
        this.resultButtonText = resultButtonText;
        this.paddingValue = paddingValue;
        this.isResultScreen = isResultScreen;
        this.isSucces = isSucces;
        this.isDataUpdate = isDataUpdate;
    }

    @Override
    public String toString() {
        return "Footer(footerText=" + this.footerText + ", resultButtonText=" + this.resultButtonText + ", paddingValue=" + this.paddingValue + ", isResultScreen=" + this.isResultScreen + ", isSucces=" + this.isSucces + ", isDataUpdate=" + this.isDataUpdate + ')';
    }

    @Override
    public int hashCode() {
        int result;
        int resultButtonHash = 0;
        Integer text = this.footerText;
        // Each nullable Integer adds 0 when absent.
        int footerHash = (text == null ? 0 : text.hashCode()) * 31;
        text = this.resultButtonText;
        if (text != null) {
            resultButtonHash = text.hashCode();
        }
        resultButtonHash = (footerHash + resultButtonHash) * 31;
        int paddingValue = this.paddingValue;
        boolean flag = this.isResultScreen;

        int flagHash = flag ? 1 : 0;
        // Packs two steps into one line: padding is added and multiplied by 31, then
        // isResultScreen is added and multiplied again. With everything null or false and
        // paddingValue 1, the final hash is 31*31*31 = 29791.
        result = (flagHash + (resultButtonHash + paddingValue) * 31) * 31;
        flag = this.isSucces;
        flagHash = flag ? 1 : 0;
        result = (flagHash + result) * 31;

        flag = this.isDataUpdate;
        flagHash = flag ? 1 : 0;
        // isDataUpdate is added last, with no multiplier.
        return flagHash + result;

    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Footer)) {
            return false;
        }
        Footer other = (Footer) obj;
        // Both text values use null-safe comparison, so a null matches only a null.
        if (!Intrinsics.areEqual(this.footerText, other.footerText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultButtonText, other.resultButtonText)) {
            return false;
        }
        if (this.paddingValue != other.paddingValue) {
            return false;
        }
        if (this.isResultScreen != other.isResultScreen) {
            return false;
        }
        if (this.isSucces != other.isSucces) {
            return false;
        }
        if (this.isDataUpdate != other.isDataUpdate) {
            return false;
        }
        return true;
    }

}
