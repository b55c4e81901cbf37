package app.verification;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fixed-id, one-page document (flow id "passport"); instances differ only by country and region,
 * which can be null and reassigned.
 */
public final class Passport implements Document {

	public Country country;

	public String region;

	public Passport(Country country, String region) {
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
		return "passport";
	}

	@Override
	public String getId() {
		return "passport";
	}

	@Override
	public boolean isTwoPage() {
		return false;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof Passport) {
				Passport nationalId = (Passport)other;
				// Because setCountry and setRegion change these fields, an instance used as a hash
				// key must not be altered while stored.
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
		int result = (country != null ? country.hashCode() : 0) * 31;
		String region = this.region;
		return result + (region != null ? region.hashCode() : 0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Passport(country=");
		builder.append(this.country);
		builder.append(", region=");
		builder.append(this.region);
		builder.append(")");
		return builder.toString();
	}

	public static final class PassportCreator implements Parcelable.Creator {

		@Override
		public final Object createFromParcel(Parcel in) {
			Intrinsics.checkNotNullParameter(in, "in");
			// Mirrors writeToParcel: an int flag, the country only if the flag is non-zero, then
			// the region.
			return new Passport(in.readInt() != 0 ? (Country)Country.CREATOR.createFromParcel(in) : null, in.readString());
		}

		@Override
		public final Object[] newArray(int size) {
			return new Passport[size];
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
			dest.writeInt(1);
			country.writeToParcel(dest, 0);
		} else {
			dest.writeInt(0);
		}

		dest.writeString(this.region);
	}

	public static final Parcelable.Creator<Passport> CREATOR = new PassportCreator();


	/**
	 * Builds an instance with neither country nor region, both of which can then be set through
	 * the setters.
	 */
	public Passport() {
		this(null, null);
	}

}
