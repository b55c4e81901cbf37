/*
 * Composes a header, a body, a footer and a close-button flag into the top-level value of this
 * model. Its equals and hashCode reach through Body into every nested part. Any of the three parts
 * may be null; they are compared with areEqual and hash to 0 when null.
 */
package app.popup.model;

import kotlin.jvm.internal.Intrinsics;

public final class Screen {

    public Header header;

    public Body body;

    public Footer footer;

    public boolean showCloseButton;

    public Screen(Header header,
                  Body body,
                  Footer footer,
                  boolean showCloseButton) {
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.showCloseButton = showCloseButton;
    }

    @Override
    public String toString() {
        return "Screen(header=" + this.header + ", body=" + this.body + ", footer=" + this.footer + ", showCloseButton=" + this.showCloseButton + ')';
    }

    @Override
    public int hashCode() {
        int result;
        int footerHash = 0;
        Header header = this.header;

        // Same 31-multiplier chain: with all three parts null, the hash is 1 when showCloseButton
        // is true and 0 when it is false.
        result = (header == null ? 0 : header.hashCode()) * 31;

        Body body = this.body;

        result = (result + (body == null ? 0 : body.hashCode())) * 31;

        Footer footer = this.footer;

        if (footer != null) {
            footerHash = footer.hashCode();
        }

        footerHash = (footerHash + result) * 31;

        boolean showCloseButton = this.showCloseButton;

        // result is reused for the flag, which is added last without a multiplier.
        result = showCloseButton ? 1 : 0;

        return footerHash + result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Screen)) {
            return false;
        }

        Screen other = (Screen) obj;

        if (!Intrinsics.areEqual(this.header, other.header)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.body, other.body)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.footer, other.footer)) {
            return false;
        }

        if (this.showCloseButton != other.showCloseButton) {
            return false;
        }

        return true;
    }

}
