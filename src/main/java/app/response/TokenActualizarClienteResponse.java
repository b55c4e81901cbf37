package app.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ll.i_2;

/**
 * Response carrying status, message and a token payload that may be null.
 */
public final class TokenActualizarClienteResponse implements Parcelable {

    public static final Creator<TokenActualizarClienteResponse> CREATOR = new TokenActualizarClienteResponseCreator();

    @SerializedName("status")
    public final String status;
    @SerializedName("message")
    public final String message;
    @SerializedName("data")
    public final TokenDataActualizarClienteResponse data;

    public TokenActualizarClienteResponse(String status, String message, TokenDataActualizarClienteResponse data) {
        i_2.f(status, "status");
        i_2.f(message, "message");
        this.status = status;
        this.message = message;
        this.data = data;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TokenActualizarClienteResponse(status=");
        sb.append(this.status);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }

    public final int hashCode() {
        // A null data adds 0, so two responses without data hash alike when status and message
        // match.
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
        TokenDataActualizarClienteResponse tokenDataActualizarClienteResponse = this.data;
        // A 0/1 marker comes before the nested payload so the reader knows whether data fields
        // follow. A null data writes only the marker.
        if (tokenDataActualizarClienteResponse == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        tokenDataActualizarClienteResponse.writeToParcel(dest, flags);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenActualizarClienteResponse)) {
            return false;
        }
        TokenActualizarClienteResponse response = (TokenActualizarClienteResponse) other;
        return i_2.a(this.status, response.status) && i_2.a(this.message, response.message) && i_2.a(this.data, response.data);
    }

    public static final class TokenActualizarClienteResponseCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            i_2.f(parcel, "parcel");
            String status = parcel.readString();
            String message = parcel.readString();
            TokenDataActualizarClienteResponse tokenDataActualizarClienteResponse = null;
            // Reads the marker written ahead of the nested fields, and any nonzero value means
            // data follows. Skipping this read would shift every later field.
            if (parcel.readInt() != 0) {
                tokenDataActualizarClienteResponse = TokenDataActualizarClienteResponse.CREATOR.createFromParcel(parcel);
            }
            return new TokenActualizarClienteResponse(status, message, tokenDataActualizarClienteResponse);
        }

        @Override
        public final Object[] newArray(int size) {
            return new TokenActualizarClienteResponse[size];
        }
    }
}
