/*
 * Parcelable bundle of settings: environment, SDK type, identity id, a debug-log flag, a fixed
 * language and two optional colours. Fields are final and set only by the constructor, and equals
 * and hashCode cover all seven. writeToParcel and ConfigCreator.createFromParcel must agree on
 * field order. PrefetchedData also depends on that order because it embeds a Config in its own
 * parcel.
 */
package app.mati.config;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.c_2;

import ll.i_2;

public final class Config implements Parcelable {
    public static final Parcelable.Creator<Config> CREATOR = new ConfigCreator();
    public final String env;
    public final String sdkType;
    public final String identityId;
    public final boolean showDebugLogs;
    public final String fixedLanguage;
    public final Integer buttonColor;
    public final Integer buttonTextColor;

    public Config(String env,
                  String sdkType,
                  String identityId,
                  boolean showDebugLogs,
                  String fixedLanguage,
                  Integer buttonColor,
                  Integer buttonTextColor) {
        this.env = env;
        this.sdkType = sdkType;
        this.identityId = identityId;
        this.showDebugLogs = showDebugLogs;
        this.fixedLanguage = fixedLanguage;
        this.buttonColor = buttonColor;
        this.buttonTextColor = buttonTextColor;
    }

    @Override
    public final String toString() {
        return c_2.o("Config(env=").append(env).append(", sdkType=").append(sdkType).append(", identityId=")
                .append(identityId).append(", showDebugLogs=").append(showDebugLogs).append(", fixedLanguage=")
                .append(fixedLanguage).append(", buttonColor=").append(buttonColor).append(", buttonTextColor=")
                .append(buttonTextColor).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Config) {
            Config that = (Config) o;
            return i_2.a(env, that.env) && i_2.a(sdkType, that.sdkType) && i_2.a(identityId, that.identityId)
                    && showDebugLogs == that.showDebugLogs && i_2.a(fixedLanguage, that.fixedLanguage)
                    && i_2.a(buttonColor, that.buttonColor) && i_2.a(buttonTextColor, that.buttonTextColor);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 31-based polynomial over all seven fields, with nulls counting as 0 and the flag as 1 or
        // 0. With every field null and showDebugLogs true, the steps give 0, 0, 0, 31, 961, 29791,
        // and the method returns 29791.
        int result = (env != null ? env.hashCode() : 0) * 31;
        result = (result + (sdkType != null ? sdkType.hashCode() : 0)) * 31;
        result = (result + (identityId != null ? identityId.hashCode() : 0)) * 31;
        result = (result + (showDebugLogs ? 1 : 0)) * 31;
        result = (result + (fixedLanguage != null ? fixedLanguage.hashCode() : 0)) * 31;
        result = (result + (buttonColor != null ? buttonColor.hashCode() : 0)) * 31;
        return result + (buttonTextColor != null ? buttonTextColor.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        i_2.f(parcel, "parcel");
        parcel.writeString(env);
        parcel.writeString(sdkType);
        parcel.writeString(identityId);
        parcel.writeInt(showDebugLogs ? 1 : 0);
        parcel.writeString(fixedLanguage);
        // Each colour is written as a presence int (1 or 0) followed by the value only when
        // present, so a null buttonColor with buttonTextColor 7 writes 0, 1, 7. Strings go through
        // writeString, which also records null.
        if (buttonColor != null) {
            parcel.writeInt(1);
            parcel.writeInt(buttonColor);
        } else {
            parcel.writeInt(0);
        }
        if (buttonTextColor != null) {
            parcel.writeInt(1);
            parcel.writeInt(buttonTextColor);
        } else {
            parcel.writeInt(0);
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    public static final class ConfigCreator implements Parcelable.Creator<Config> {
        @Override
        public final Config createFromParcel(Parcel parcel) {
            i_2.f(parcel, "in");
            // Java evaluates arguments left to right, so the reads consume the parcel in exactly
            // the order writeToParcel wrote it. A colour value is read only after a non-zero flag,
            // which keeps later reads aligned.
            return new Config(parcel.readString(),
                              parcel.readString(),
                              parcel.readString(),
                              parcel.readInt() != 0,
                              parcel.readString(),
                              parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null,
                              parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }

        @Override
        public final Config[] newArray(int size) {
            return new Config[size];
        }
    }
}
