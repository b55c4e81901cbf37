/*
 * Describes an SMS phone verification step with an optional flag, a count of SMS inputs and a
 * timeout. The JSON form is only the step name, whereas the Parcel form and equality carry all
 * three fields. writeToParcel and SmsVerificationCreator keep the same order: optional,
 * smsInputCount, then timeoutMs.
 */
package verification2;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class SmsVerificationStep extends VerificationStep implements Parcelable {

    public static final Parcelable.Creator<SmsVerificationStep> CREATOR;

    public final boolean optional;
    public final int smsInputCount;
    public final int timeoutMs;

    /**
     * @param optional Optional status
     */
    public SmsVerificationStep(boolean optional) {
        // This delegates with a default of 3 inputs and a timeoutMs of 60000.
        this(3, 60000, optional);
    }

    /**
     * As in the email step, the flag comes last here but first in the parcel.
     */
    public SmsVerificationStep(int smsInputCount, int timeoutMs, boolean optional) {

        this.optional = optional;
        this.smsInputCount = smsInputCount;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final void addToJson(JSONObject data) throws JSONException {
        // Only "phoneVerification" is written; the fields never appear in the JSON.
        data.put("verificationStep", "phoneVerification");
    }

    @Override
    public final String toString() {
        return "SmsUpload(optional=" + this.optional +
                ", smsInputCount=" + this.smsInputCount +
                ", timeoutMs=" + this.timeoutMs +
                ")";
    }


    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SmsVerificationStep) {
                SmsVerificationStep smsVerificationStep = (SmsVerificationStep) other;
                if (this.optional == smsVerificationStep.optional && this.smsInputCount == smsVerificationStep.smsInputCount && this.timeoutMs == smsVerificationStep.timeoutMs) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        boolean optional = this.optional;
        int result = optional ? 1 : 0;
        // For example, optional false, 3 inputs and 60000 give ((0 * 31 + 3) * 31) + 60000 =
        // 60093.
        return (((result * 31) + this.smsInputCount) * 31) + this.timeoutMs;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The boolean is stored as 1 or 0 before the two ints, the order createFromParcel reads
        // them.
        parcel.writeInt(this.optional ? 1 : 0);
        parcel.writeInt(this.smsInputCount);
        parcel.writeInt(this.timeoutMs);
    }


    public static final class SmsVerificationCreator implements Parcelable.Creator {
        @Override
        public final SmsVerificationStep createFromParcel(Parcel in) {
            // Any nonzero int reads back as true.
            boolean optional = in.readInt() != 0;
            int smsInputCount = in.readInt();
            int timeoutMs = in.readInt();
            // The constructor takes the flag last, so the values are reordered here.
            return new SmsVerificationStep(smsInputCount, timeoutMs, optional);

        }


        @Override
        public final Object[] newArray(int size) {
            return new SmsVerificationStep[size];
        }
    }


    static {
        // The static CREATOR is the entry point Android uses to rebuild instances from a Parcel.
        SmsVerificationCreator smsVerificationCreator = new SmsVerificationCreator();
        CREATOR = smsVerificationCreator;
    }

    public final boolean getOptional() {
        return optional;
    }

    public final int getTimeoutMs() {
        return timeoutMs;
    }
}
