package app.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ll.i_2;

/**
 * SMS validation payload. attempts and maxAttempts are primitives and can never be null, unlike
 * pin and hash.
 */
public final class ValidarSmsDataResponse implements Parcelable {

    public static final Creator<ValidarSmsDataResponse> CREATOR = new ValidarSmsDataResponseCreator();

    @SerializedName("pin")
    public final String pin;
    @SerializedName("hash")
    public final String hash;
    @SerializedName("intentos")
    public final int attempts;
    @SerializedName("max_intentos")
    public final int maxAttempts;
    @SerializedName("vigencia")
    public final String validity;

    /**
     * The parameter order (counts, pin, hash, validity) differs from both the field order and the
     * parcel order, so positional callers must match it exactly.
     */
    public ValidarSmsDataResponse(int intentos, int maxIntentos, String pin, String hash, String vigencia) {
        i_2.f(vigencia, "vigencia");
        this.pin = pin;
        this.hash = hash;
        this.attempts = intentos;
        this.maxAttempts = maxIntentos;
        this.validity = vigencia;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ValidarSmsDataResponse(pin=");
        sb.append(this.pin);
        sb.append(", hash=");
        sb.append(this.hash);
        sb.append(", intentos=");
        sb.append(this.attempts);
        sb.append(", maxIntentos=");
        sb.append(this.maxAttempts);
        sb.append(", vigencia=");
        return sb.append(this.validity).append(')').toString();
    }

    public final int hashCode() {
        String str = this.pin;
        int hashHashCode = 0;
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.hash;
        if (str2 != null) {
            hashHashCode = str2.hashCode();
        }
        // Fields fold left to right as h = h*31 + next, with a null pin or hash counting 0. For
        // example, null pin and hash, attempts 1 and maxAttempts 3 give 1054 before validity's
        // hash is added.
        return this.validity.hashCode() + ((((((result + hashHashCode) * 31) + this.attempts) * 31) + this.maxAttempts) * 31);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        i_2.f(dest, "out");
        // Parcel order is pin, hash, attempts, maxAttempts, validity, and the creator reads in
        // exactly this order.
        dest.writeString(this.pin);
        dest.writeString(this.hash);
        dest.writeInt(this.attempts);
        dest.writeInt(this.maxAttempts);
        dest.writeString(this.validity);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidarSmsDataResponse)) {
            return false;
        }
        ValidarSmsDataResponse response = (ValidarSmsDataResponse) other;
        return i_2.a(this.pin, response.pin) && i_2.a(this.hash, response.hash) && this.attempts == response.attempts && this.maxAttempts == response.maxAttempts && i_2.a(this.validity, response.validity);
    }

    public static final class ValidarSmsDataResponseCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            i_2.f(parcel, "parcel");
            String pin = parcel.readString();
            String hash = parcel.readString();
            int intentos = parcel.readInt();
            int maxIntentos = parcel.readInt();
            String vigencia = parcel.readString();
            // The locals are rearranged here to fit the constructor's parameter order, which
            // differs from the read order.
            return new ValidarSmsDataResponse(intentos, maxIntentos, pin, hash, vigencia);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ValidarSmsDataResponse[size];
        }
    }
}
