/*
 * Driving-licence document kind with a fixed type string, a fixed id and two pages; only its
 * country and region vary, and both are nullable and settable. Equality and hashing use those two
 * fields alone. Parcelling writes a presence int, then the country's own fields when present, then
 * the region.
 */
package app.verification;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DrivingLicense implements Document {

	public Country country;

	public String region;

	public DrivingLicense(Country country, String region) {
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
		return "drivingLicense";
	}

	@Override
	public String getId() {
		// The id is the same for every instance, unlike CustomDoc, whose id comes from its
		// constructor.
		return "driving-license";
	}

	@Override
	public boolean isTwoPage() {
		// Always two pages, whatever the country.
		return true;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			// The instanceof check keeps a driving licence unequal to a NationalId even when both
			// hold the same country and region.
			if (other instanceof DrivingLicense) {
				DrivingLicense license = (DrivingLicense) other;
				if (!Intrinsics.areEqual(this.country, license.country) || !Intrinsics.areEqual(this.region, license.region)) {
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
		// A null country or region hashes as 0, so an instance built with the no-argument
		// constructor hashes to 0.
		int result = (country != null ? country.hashCode() : 0) * 31;
		String region = this.region;
		return result + (region != null ? region.hashCode() : 0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DrivingLicense(country=");
		builder.append(this.country);
		builder.append(", region=");
		builder.append(this.region);
		builder.append(")");
		return builder.toString();
	}

	public static final Parcelable.Creator<DrivingLicense> CREATOR = new DrivingLicenseCreator();

	public static final class DrivingLicenseCreator implements Parcelable.Creator {

		@Override
		public final Object createFromParcel(Parcel in) {
			Intrinsics.checkNotNullParameter(in, "in");
			// The presence int comes first, and Country's creator reads a nested country only when
			// it is nonzero; the region string follows either way.
			return new DrivingLicense(in.readInt() != 0 ? (Country) Country.CREATOR.createFromParcel(in) : null, in.readString());
		}

		@Override
		public final Object[] newArray(int size) {
			return new DrivingLicense[size];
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
		if (country != null) {
			// The 1 or 0 marker lets the reader tell a missing country apart from one whose fields
			// follow.
			dest.writeInt(1);
			country.writeToParcel(dest, 0);
		} else {
			dest.writeInt(0);
		}
		dest.writeString(this.region);
	}


	/**
	 * Leaves country and region null until the setters fill them.
	 */
	public DrivingLicense() {
		this(null, null);
	}

}
