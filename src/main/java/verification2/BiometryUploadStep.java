/*
 * Describes a verification step that uploads biometric data of one BiometryType. addToJson nests
 * the step under the "verificationStep" key, using the type's string value, while the Parcel form
 * stores the enum constant's name, which CREATOR turns back into the constant with Enum.valueOf.
 * Equality and hashing depend only on the biometry type.
 */
package verification2;

import kotlin.Unit;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class BiometryUploadStep extends VerificationStep implements Parcelable {

    public static final Parcelable.Creator<BiometryUploadStep> CREATOR;

    public final BiometryType biometryType;

    public BiometryUploadStep(BiometryType biometryType) {
        this.biometryType = biometryType;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The constant's name(), not its JSON value, is written, because createFromParcel restores
        // it with Enum.valueOf, which matches names only.
        parcel.writeString(this.biometryType.name());

    }


    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BiometryUploadStep) {
                BiometryUploadStep biometryUploadStep = (BiometryUploadStep) other;
                // Intrinsics.areEqual treats two null types as equal, matching the null-tolerant
                // hashCode below.
                if (Intrinsics.areEqual(this.biometryType, biometryUploadStep.biometryType)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BiometryUpload(biometryType=");
        sb.append(this.biometryType);
        sb.append(")");
        String str = sb.toString();
        return str;
    }


    public static final class BiometryUploadCreator implements Parcelable.Creator {
        @Override
        public final BiometryUploadStep createFromParcel(Parcel in) {
            // Enum.valueOf throws IllegalArgumentException if the string read is not a constant
            // name, and NullPointerException if it is null.
            return new BiometryUploadStep(Enum.valueOf(BiometryType.class, in.readString()));
        }

        @Override
        public final BiometryUploadStep[] newArray(int size) {
            return new BiometryUploadStep[size];
        }
    }


    @Override
    public final void addToJson(JSONObject data) throws JSONException {
        JSONObject biometryUploadStep = new JSONObject();
        biometryUploadStep.put("name", "biometryUpload");
        // The JSON carries the type's value; for example, SELFIE_VIDEO is written as "liveness".
        biometryUploadStep.put("biometryType", this.biometryType.value);
        Unit unit = Unit.INSTANCE;
        // put replaces any earlier "verificationStep" entry in data, so only the last step added
        // to the same object remains.
        data.put("verificationStep", biometryUploadStep);
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final int hashCode() {
        BiometryType biometryType = this.biometryType;
        // A null type hashes to 0.
        return biometryType != null ? biometryType.hashCode() : 0;
    }

    static {
        // The static CREATOR is the entry point Android uses to rebuild instances from a Parcel.
        BiometryUploadCreator biometryUploadCreator = new BiometryUploadCreator();
        CREATOR = (Parcelable.Creator) biometryUploadCreator;
    }

    public final BiometryType getBiometryType() {
        return biometryType;
    }
}
