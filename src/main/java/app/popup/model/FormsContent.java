/*
 * Holds seven flags about three form fields: whether the email, phone and Curp fields are visible,
 * whether the form is a data update, and whether each field is enabled. The constructor sets all
 * three visibility flags and isPhoneFieldEnable to true, and takes only the data-update,
 * Curp-enable and email-enable values from its arguments. Each new instance therefore starts with
 * every field visible and the phone field enabled. equals and hashCode cover all seven flags in
 * the same order.
 */
package app.popup.model;

public final class FormsContent {
    public boolean isEmailFieldVisible;
    public boolean isPhoneFieldVisible;
    public boolean isCurpFieldVisible;
    public boolean isdataUpdate;
    public boolean isCurpFieldEnable;
    public boolean isEmaiFieldEnable;
    public boolean isPhoneFieldEnable;

    public FormsContent(boolean isdataUpdate, boolean isCurpFieldEnable, boolean isEmaiFieldEnable) {
        this.isEmailFieldVisible = true;
        this.isPhoneFieldVisible = true;
        this.isCurpFieldVisible = true;

        this.isdataUpdate = isdataUpdate;
        this.isCurpFieldEnable = isCurpFieldEnable;
        this.isEmaiFieldEnable = isEmaiFieldEnable;
        this.isPhoneFieldEnable = true;
    }

    @Override
    public String toString() {
        return "FormsContent(isEmailFieldVisible=" + this.isEmailFieldVisible + ", isPhoneFieldVisible=" + this.isPhoneFieldVisible + ", isCurpFieldVisible=" + this.isCurpFieldVisible + ", isdataUpdate=" + this.isdataUpdate + ", isCurpFieldEnable=" + this.isCurpFieldEnable + ", isEmaiFieldEnable=" + this.isEmaiFieldEnable + ", isPhoneFieldEnable=" + this.isPhoneFieldEnable + ')';
    }

    @Override
    public int hashCode() {
        boolean flag = this.isEmailFieldVisible;
        // lastHash starts at 1 and drops to 0 below when isPhoneFieldEnable is false, so the last
        // flag is added without a multiplier.
        int lastHash = 1;
        int result;
        // For a fresh instance whose three constructor arguments are false, the chain reaches
        // 917056353 before the last flag and returns 917056354.
        result = (flag ? 1 : 0) * 31;
        flag = this.isPhoneFieldVisible;

        result = (result + (flag ? 1 : 0)) * 31;

        flag = this.isCurpFieldVisible;

        result = (result + (flag ? 1 : 0)) * 31;
        flag = this.isdataUpdate;
        int flagHash = flag ? 1 : 0;

        result = (flagHash + result) * 31;
        flag = this.isCurpFieldEnable;

        result = (result + (flag ? 1 : 0)) * 31;
        flag = this.isEmaiFieldEnable;

        flagHash = (result + (flag ? 1 : 0)) * 31;

        flag = this.isPhoneFieldEnable;

        if (!flag) {
            lastHash = 0;
        }
        return lastHash + flagHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormsContent)) {
            return false;
        }

        FormsContent other = (FormsContent) obj;
        // Each pair is compared in turn and the first differing flag returns false; mine and
        // theirs are reused for every flag.
        boolean mine = this.isEmailFieldVisible, theirs = other.isEmailFieldVisible;
        if (mine != theirs) {
            return false;
        }

        mine = this.isPhoneFieldVisible;
        theirs = other.isPhoneFieldVisible;
        if (mine != theirs) {
            return false;
        }

        mine = this.isCurpFieldVisible;
        theirs = other.isCurpFieldVisible;
        if (mine != theirs) {
            return false;
        }

        mine = this.isdataUpdate;
        theirs = other.isdataUpdate;
        if (mine != theirs) {
            return false;
        }

        mine = this.isCurpFieldEnable;
        theirs = other.isCurpFieldEnable;
        if (mine != theirs) {
            return false;
        }
        mine = this.isEmaiFieldEnable;
        theirs = other.isEmaiFieldEnable;
        if (mine != theirs) {
            return false;
        }

        mine = this.isPhoneFieldEnable;
        theirs = other.isPhoneFieldEnable;
        return mine == theirs;
    }

}
