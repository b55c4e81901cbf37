/*
 * Holds an error message and whether it should be shown; the constructor takes the message first
 * and the flag second.
 */
package app.popup.model;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageModel {
    public boolean isShow;
    public String messageError;

    public ErrorMessageModel(String messageError, boolean isShow) {
        this.isShow = isShow;
        this.messageError = messageError;
    }

    @Override
    public String toString() {
        return "ErrorMesageModel(isShow=" + this.isShow + ", messageError=" + this.messageError + ')';
    }

    @Override
    public int hashCode() {
        boolean isShow = this.isShow;

        int showHash = isShow ? 1 : 0;
        // messageError is dereferenced here, so hashCode needs a non-null message even though
        // equals accepts null. With isShow true and message "a" the hash is 31 + 97 = 128.
        return showHash * 31 + this.messageError.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorMessageModel)) {
            return false;
        }
        ErrorMessageModel other = (ErrorMessageModel) obj;
        if (this.isShow != other.isShow) {
            return false;
        }
        return Intrinsics.areEqual(this.messageError, other.messageError);
    }

}
