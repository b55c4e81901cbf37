package app.verification;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A one-page proof of residency (flow id "proof-of-residency") whose kind, the subtype, the client
 * picks; country and region as other documents.
 */
public final class DocumentWithSubtype implements Document {
    public Country country;
    public String region;
    public DocumentSubtype subtype;

    public DocumentWithSubtype(Country country, String region, DocumentSubtype subtype) {
        this.country = country;
        this.region = region;
        this.subtype = subtype;
    }

    @Override
    public String getDocumentType() {
        return "proof-of-residency";
    }

    @Override
    public String getId() {
        return "proof-of-residency";
    }

    @Override
    public boolean isTwoPage() {
        return false;
    }

    @Override
    public Country getCountry() {
        return country;
    }

    @Override
    public void setCountry(Country country) {
        this.country = country;
    }

    @Override
    public String getRegion() {
        return region;
    }

    @Override
    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentWithSubtype && Objects.equals(country, ((DocumentWithSubtype) other).country)
                && Objects.equals(region, ((DocumentWithSubtype) other).region) && subtype == ((DocumentWithSubtype) other).subtype;
    }

    @Override
    public int hashCode() {
        return Objects.hash(country, region, subtype);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(country, flags);
        dest.writeString(region);
        dest.writeString(subtype != null ? subtype.name() : null);
    }

    public static final Parcelable.Creator<DocumentWithSubtype> CREATOR = new Parcelable.Creator<DocumentWithSubtype>() {
        @Override
        public DocumentWithSubtype createFromParcel(Parcel in) {
            Country country = in.readParcelable(Country.class.getClassLoader());
            String region = in.readString();
            String subtype = in.readString();
            return new DocumentWithSubtype(country, region, subtype != null ? DocumentSubtype.valueOf(subtype) : null);
        }

        @Override
        public DocumentWithSubtype[] newArray(int size) {
            return new DocumentWithSubtype[size];
        }
    };
}
