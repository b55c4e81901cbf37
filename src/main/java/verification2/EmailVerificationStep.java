/*
 * Describes an email verification step with an optional flag, an attempt limit and a cool-down.
 * The JSON form is only the step name, whereas the Parcel form and equality carry all three
 * fields. writeToParcel and EmailVerificationCreator must keep the same field order: optional,
 * attemptLimit, then coolDown.
 */
package verification2;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class EmailVerificationStep extends VerificationStep implements Parcelable {
    public static final Parcelable.Creator<EmailVerificationStep> CREATOR;

    public final boolean optional;
    public final int attemptLimit;
    public final int coolDown;

    /**
     * The constructor order (attemptLimit, coolDown, optional) differs from the parcel order, so
     * the creator reorders the values it reads.
     */
    public EmailVerificationStep(int attemptLimit, int coolDown, boolean optional) {
        this.optional = optional;
        this.attemptLimit = attemptLimit;
        this.coolDown = coolDown;
    }

    @Override
    public final void addToJson(JSONObject data) throws JSONException {
        // Only the string "emailVerification" is written; none of the three fields reach the JSON.
        data.put("verificationStep", "emailVerification");
    }

    @Override
    public final String toString() {
        return "EmailVerification(optional=" + this.optional +
                ", attemptLimit=" + this.attemptLimit +
                ", coolDown=" + this.coolDown +
                ")";
    }


    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EmailVerificationStep) {
                EmailVerificationStep emailVerificationStep = (EmailVerificationStep) other;
                if (this.optional == emailVerificationStep.optional && this.attemptLimit == emailVerificationStep.attemptLimit && this.coolDown == emailVerificationStep.coolDown) {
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
        // For example, optional true, attemptLimit 3 and coolDown 60 give ((1 * 31 + 3) * 31) + 60
        // = 1114.
        return (((result * 31) + this.attemptLimit) * 31) + this.coolDown;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Parcels here store the boolean as an int, 1 or 0.
        parcel.writeInt(this.optional ? 1 : 0);
        parcel.writeInt(this.attemptLimit);
        parcel.writeInt(this.coolDown);
    }


    public static final class EmailVerificationCreator implements Parcelable.Creator {
        @Override
        public final EmailVerificationStep createFromParcel(Parcel in) {
            // Any nonzero int reads back as true.
            boolean optional = in.readInt() != 0;
            int attemptLimit = in.readInt();
            int coolDown = in.readInt();
            // The values are passed in constructor order, not in the order they were read.
            return new EmailVerificationStep(attemptLimit, coolDown, optional);

        }


        @Override
        public final Object[] newArray(int size) {
            return new EmailVerificationStep[size];
        }
    }


    static {
        // The static CREATOR is the entry point Android uses to rebuild instances from a Parcel.
        EmailVerificationCreator emailVerificationCreator = new EmailVerificationCreator();
        CREATOR = emailVerificationCreator;
    }

    public final boolean getOptional() {
        return optional;
    }

    public final int getAttemptLimit() {
        return attemptLimit;
    }

    public final int getCoolDown() {
        return coolDown;
    }
}
