/*
 * Parcelable bundle of four identifier strings, an optional PrefetchData metadata object, an
 * optional Config and a voice text string. writeToParcel and PrefetchedDataCreator share one
 * layout. In it the nested metadata and Config are each preceded by a presence flag and laid out
 * by their own writeToParcel, so changing either nested class changes this format too.
 */
package app.mati.config;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.c_2;

import app.mati.prefetch2.PrefetchData;

import e2.q_2;

import ll.i_2;

public final class PrefetchedData implements Parcelable {
    public static final Parcelable.Creator<PrefetchedData> CREATOR = new PrefetchedDataCreator();
    public final String clientId;
    public final String accessToken;
    public final String verificationId;
    public final String identityId;
    public final PrefetchData metadata;
    public final Config config;
    public final String voiceDataTxt;

    public PrefetchedData(String clientId,
                          String accessToken,
                          String verificationId,
                          String identityId,
                          PrefetchData metadata,
                          Config config,
                          String voiceDataTxt) {
        // Only the four ids are passed to i_2.f; metadata, config and voiceDataTxt are stored as
        // given, null included.
        i_2.f(clientId, "clientId");
        i_2.f(accessToken, "accessToken");
        i_2.f(verificationId, "verificationId");
        i_2.f(identityId, "identityId");
        this.clientId = clientId;
        this.accessToken = accessToken;
        this.verificationId = verificationId;
        this.identityId = identityId;
        this.metadata = metadata;
        this.config = config;
        this.voiceDataTxt = voiceDataTxt;
    }

    @Override
    public final String toString() {
        return q_2.i(c_2.o("PrefetchedData(clientId=").append(clientId).append(", accessToken=").append(accessToken)
                .append(", verificationId=").append(verificationId).append(", identityId=").append(identityId)
                .append(", metadata=").append(metadata).append(", config=").append(config)
                .append(", voiceDataTxt="), voiceDataTxt, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PrefetchedData) {
            PrefetchedData that = (PrefetchedData) o;
            return i_2.a(clientId, that.clientId) && i_2.a(accessToken, that.accessToken)
                    && i_2.a(verificationId, that.verificationId) && i_2.a(identityId, that.identityId)
                    && i_2.a(metadata, that.metadata) && i_2.a(config, that.config)
                    && i_2.a(voiceDataTxt, that.voiceDataTxt);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same 31-based polynomial as Config.hashCode over the seven fields, with null fields
        // counting as 0 and metadata and config contributing their own hashCode.
        int result = (clientId != null ? clientId.hashCode() : 0) * 31;
        result = (result + (accessToken != null ? accessToken.hashCode() : 0)) * 31;
        result = (result + (verificationId != null ? verificationId.hashCode() : 0)) * 31;
        result = (result + (identityId != null ? identityId.hashCode() : 0)) * 31;
        result = (result + (metadata != null ? metadata.hashCode() : 0)) * 31;
        result = (result + (config != null ? config.hashCode() : 0)) * 31;
        return result + (voiceDataTxt != null ? voiceDataTxt.hashCode() : 0);
    }

    public static final class PrefetchedDataCreator implements Parcelable.Creator<PrefetchedData> {

        @Override
        public final PrefetchedData createFromParcel(Parcel parcel) {
            i_2.f(parcel, "in");
            // Reads in write order: four strings, then a flag each for metadata and config, where
            // non-zero means the nested object follows and is rebuilt by its own CREATOR, then
            // voiceDataTxt last. A flag of 0 yields null for that field.
            return new PrefetchedData(parcel.readString(),
                                      parcel.readString(),
                                      parcel.readString(),
                                      parcel.readString(),
                                      parcel.readInt() != 0 ? PrefetchData.CREATOR.createFromParcel(parcel) : null,
                                      parcel.readInt() != 0 ? Config.CREATOR.createFromParcel(parcel) : null,
                                      parcel.readString());
        }

        @Override
        public final PrefetchedData[] newArray(int size) {
            return new PrefetchedData[size];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        i_2.f(parcel, "parcel");
        parcel.writeString(clientId);
        parcel.writeString(accessToken);
        parcel.writeString(verificationId);
        parcel.writeString(identityId);
        // Nested objects are written inline after a 1 flag, or as a single 0 when null. For
        // example, with metadata null and config set, the parcel holds the four strings, 0, 1,
        // Config's fields, then voiceDataTxt.
        if (metadata != null) {
            parcel.writeInt(1);
            metadata.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        if (config != null) {
            parcel.writeInt(1);
            config.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(voiceDataTxt);
    }
}
