/*
 * National-ID document kind whose type, id and two-page answer are constants, with a nullable,
 * settable country and region as its only state. Those two fields alone decide equality and the
 * hash. The parcel format is a country presence int, then the country's fields if present, then
 * the region string.
 */
package app.verification;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class NationalId implements Document {

	public Country country;

	public String region;

	public NationalId(Country country, String region) {
		this.country = country;
		this.region = region;
	}

	@Override
	public Country getCountry() {
		return this.country;
	}

	@Override
	public void setCountry(Country country) {
		this.country = country;
	}

	@Override
	public String getRegion() {
		return this.region;
	}

	@Override
	public void setRegion(String region) {
		this.region = region;
	}

	@Override
	public String getDocumentType() {
		return "nationalId";
	}

	@Override
	public String getId() {
		// Every NationalId returns this same id.
		return "national-id";
	}

	@Override
	public boolean isTwoPage() {
		// Reports two pages for every instance.
		return true;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			// Only another NationalId can be equal, so a DrivingLicense holding the same values
			// fails this test.
			if (other instanceof NationalId) {
				NationalId nationalId = (NationalId)other;
				if (!Intrinsics.areEqual(this.country, nationalId.country) || !Intrinsics.areEqual(this.region, nationalId.region)) {
					return false;
				}
			} else {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		Country country = this.country;
		// A null field hashes as 0, so with both fields null the result is 0.
		int result = (country != null ? country.hashCode() : 0) * 31;
		String region = this.region;
		return result + (region != null ? region.hashCode() : 0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("NationalId(country=");
		builder.append(this.country);
		builder.append(", region=");
		builder.append(this.region);
		builder.append(")");
		return builder.toString();
	}

	public static final class NationalIdCreator implements Parcelable.Creator {

		@Override
		public final Object createFromParcel(Parcel in) {
			Intrinsics.checkNotNullParameter(in, "in");
			// Reads the marker int first and builds a Country only when it is nonzero; the region
			// string is read in both cases.
			return new NationalId(in.readInt() != 0 ? (Country)Country.CREATOR.createFromParcel(in) : null, in.readString());
		}

		@Override
		public final Object[] newArray(int size) {
			return new NationalId[size];
		}

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "parcel");
		Country country = this.country;
		// Writes 1 before a present country and 0 for null, so the reader knows whether country
		// fields follow.
		if (country != null) {
			dest.writeInt(1);
			country.writeToParcel(dest, 0);
		} else {
			dest.writeInt(0);
		}

		dest.writeString(this.region);
	}

	public static final Parcelable.Creator<NationalId> CREATOR = new NationalIdCreator();


	/**
	 * Starts with no country or region; the setters supply them later.
	 */
	public NationalId() {
		this(null, null);
	}

}
