/*
 * Bundles a description text, form settings, an SMS flag, result content and a send button into
 * one mutable value that a Screen holds as its body. toString, hashCode and equals each walk the
 * five fields in declaration order and pass the four object fields to their own classes. Equality
 * and hashing of a Body therefore depend on DescriptionText, FormsContent, ResultContent and
 * ButtonSend keeping their own equals and hashCode consistent. Every field is public and
 * reassignable, so the hash changes whenever one is set.
 */
package app.popup.model;

import kotlin.jvm.internal.Intrinsics;

public final class Body {

    public DescriptionText descriptionText;

    public FormsContent formsContent;

    /**
     * Counts as 1 in hashCode when true and 0 when false.
     */
    public boolean isContentSms;

    public ResultContent resultContent;

    public ButtonSend buttonSend;

    public Body(DescriptionText descriptionText,
                FormsContent formsContent,
                boolean isContentSms,
                ResultContent resultContent,
                ButtonSend buttonSend) {
        this.descriptionText = descriptionText;
        this.formsContent = formsContent;
        this.isContentSms = isContentSms;
        this.resultContent = resultContent;
        this.buttonSend = buttonSend;
    }

    @Override
    public String toString() {
        return "Body(descriptionText=" + this.descriptionText + ", formsContent=" + this.formsContent + ", isContentSms=" + this.isContentSms + ", resultContent=" + this.resultContent + ", buttonSend=" + this.buttonSend + ')';
    }

    /**
     * Folds each field into a running total with a factor of 31, and a null field adds 0. For
     * example, all four objects null and isContentSms true gives (0*31+1)*31*31 = 961.
     */
    @Override
    public int hashCode() {
        int result;
        int buttonSendHash = 0;
        DescriptionText descriptionText = this.descriptionText;
        result = (descriptionText == null ? 0 : descriptionText.hashCode()) * 31;
        FormsContent formsContent = this.formsContent;
        int formsHash = (result + (formsContent == null ? 0 : formsContent.hashCode())) * 31;
        boolean isContentSms = this.isContentSms;
        int smsHash = isContentSms ? 1 : 0;
        result = (smsHash + formsHash) * 31;
        ResultContent resultContent = this.resultContent;
        result = (result + (resultContent == null ? 0 : resultContent.hashCode())) * 31;
        ButtonSend buttonSend = this.buttonSend;
        if (buttonSend != null) {
            buttonSendHash = buttonSend.hashCode();
        }
        return result + buttonSendHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Body)) {
            return false;
        }
        Body other = (Body) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so a null on only one side is a mismatch.
        if (!Intrinsics.areEqual(this.descriptionText, other.descriptionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formsContent, other.formsContent)) {
            return false;
        }
        if (this.isContentSms != other.isContentSms) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultContent, other.resultContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonSend, other.buttonSend)) {
            return false;
        }
        return true;
    }

}
