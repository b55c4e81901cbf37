package app.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ll.i_2;

/**
 * Envelope with status, message and an optional SMS validation payload. Its parcel layout follows
 * the same marker scheme as TokenActualizarClienteResponse.
 */
public final class ValidarSmsResponse implements Parcelable {

    public static final Creator<ValidarSmsResponse> CREATOR = new ValidarSmsResponseCreator();

    @SerializedName("status")
    public final String status;
    @SerializedName("message")
    public final String message;
    @SerializedName("data")
    public final ValidarSmsDataResponse data;

    public ValidarSmsResponse(String status, String message, ValidarSmsDataResponse data) {
        i_2.f(status, "status");
        i_2.f(message, "message");
        this.status = status;
        this.message = message;
        this.data = data;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ValidarSmsResponse(status=");
        sb.append(this.status);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }

    public final int hashCode() {
        // A null data adds 0, so equal status and message with no data hash the same.
        return (this.status.hashCode() * 31 + this.message.hashCode()) * 31 + (this.data == null ? 0 : this.data.hashCode());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        i_2.f(dest, "out");
        dest.writeString(this.status);
        dest.writeString(this.message);
        ValidarSmsDataResponse validarSmsDataResponse = this.data;
        // Writes 0 and stops when data is null. Otherwise it writes 1 followed by the nested
        // fields.
        if (validarSmsDataResponse == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        validarSmsDataResponse.writeToParcel(dest, flags);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidarSmsResponse)) {
            return false;
        }
        ValidarSmsResponse response = (ValidarSmsResponse) other;
        return i_2.a(this.status, response.status) && i_2.a(this.message, response.message) && i_2.a(this.data, response.data);
    }

    public static final class ValidarSmsResponseCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            i_2.f(parcel, "parcel");
            String status = parcel.readString();
            String message = parcel.readString();
            ValidarSmsDataResponse validarSmsDataResponse = null;
            // The marker must be consumed before the nested read. With a 0 marker nothing more is
            // read and data stays null.
            if (parcel.readInt() != 0) {
                validarSmsDataResponse = ValidarSmsDataResponse.CREATOR.createFromParcel(parcel);
            }
            return new ValidarSmsResponse(status, message, validarSmsDataResponse);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ValidarSmsResponse[size];
        }
    }
}
