package app.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ll.i_2;

/**
 * Holds a single token that may be null. Unlike the outer responses, the constructor stores it
 * without any check.
 */
public final class TokenDataActualizarClienteResponse implements Parcelable {
    public static final Creator<TokenDataActualizarClienteResponse> CREATOR = new TokenDataActualizarClienteResponseCreator();

    @SerializedName("token")
    public final String token;

    public TokenDataActualizarClienteResponse(String token) {
        this.token = token;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TokenDataActualizarClienteResponse(token=");
        return sb.append(this.token).append(')').toString();
    }

    public final int hashCode() {
        String str = this.token;
        // A null token hashes to 0 instead of throwing.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        i_2.f(dest, "out");
        dest.writeString(this.token);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof TokenDataActualizarClienteResponse) && i_2.a(this.token, ((TokenDataActualizarClienteResponse) other).token);
    }

    public static final class TokenDataActualizarClienteResponseCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            i_2.f(parcel, "parcel");
            // The only field, so this one read mirrors the one write in writeToParcel.
            return new TokenDataActualizarClienteResponse(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TokenDataActualizarClienteResponse[size];
        }
    }
}
