package app.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ll.i_2;

/**
 * Parcelable pair of status and message. writeToParcel and the creator must keep the same field
 * order.
 */
public final class ActualizarClienteResponse implements Parcelable {

    public static final Creator<ActualizarClienteResponse> CREATOR = new ActualizarClienteResponseCreator();

    @SerializedName("status")
    public final String status;
    @SerializedName("message")
    public final String message;

    public ActualizarClienteResponse(String status, String message) {
        i_2.f(status, "status");
        i_2.f(message, "message");
        this.status = status;
        this.message = message;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActualizarClienteResponse(status=");
        sb.append(this.status);
        sb.append(", message=");
        return sb.append(this.message).append(')').toString();
    }

    public final int hashCode() {
        // Status is weighted by 31 before message is added. For example, "a" and "b" give 97*31 +
        // 98 = 3105. Int overflow wraps silently.
        return this.message.hashCode() + (this.status.hashCode() * 31);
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
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActualizarClienteResponse)) {
            return false;
        }
        ActualizarClienteResponse response = (ActualizarClienteResponse) other;
        return i_2.a(this.status, response.status) && i_2.a(this.message, response.message);
    }

    public static final class ActualizarClienteResponseCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            i_2.f(parcel, "parcel");
            // Arguments are evaluated left to right, so the first string read becomes status,
            // matching the write order.
            return new ActualizarClienteResponse(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ActualizarClienteResponse[size];
        }
    }
}
