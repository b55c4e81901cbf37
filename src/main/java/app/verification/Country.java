/*
 * Immutable value type for a country: two required strings, an integer dialing code and a support
 * flag, with value equality and Android Parcel support. writeToParcel and CountryCreator must keep
 * the same field order, because a parcel holds values in sequence with no field names.
 */
package app.verification;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Country implements Parcelable {

	public final String code;

	public final String name;

	public final int dialingCode;

	public final boolean isSupported;

	public Country(String code, String name, int dialingCode, boolean isSupported) {
		// A null code or name throws here, before any field is set.
		Intrinsics.checkNotNullParameter(code, "code");
		Intrinsics.checkNotNullParameter(name, "name");
		this.code = code;
		this.name = name;
		this.dialingCode = dialingCode;
		this.isSupported = isSupported;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof Country) {
				Country country = (Country) other;
				// If any one of the four fields differs, the countries are unequal; the identity
				// check above skips these comparisons for the same object.
				if (!Intrinsics.areEqual(this.code, country.code) || !Intrinsics.areEqual(this.name, country.name) || this.dialingCode != country.dialingCode || this.isSupported != country.isSupported) {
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
		String code = this.code;
		// Code, name and dialingCode are folded with the usual multiply-by-31 step, then 1 is
		// added for a supported country without a final multiply, so equal countries always hash
		// alike.
		int result = ((code != null ? code.hashCode() : 0) * 31 + (this.name != null ? this.name.hashCode() : 0)) * 31 + this.dialingCode;
		return result + (this.isSupported ? 1 : 0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Country(code=");
		builder.append(this.code);
		builder.append(", name=");
		builder.append(this.name);
		builder.append(", dialingCode=");
		builder.append(this.dialingCode);
		builder.append(", isSupported=");
		builder.append(this.isSupported);
		builder.append(")");
		return builder.toString();
	}

	public static final class CountryCreator implements Parcelable.Creator {

		@Override
		public final Object createFromParcel(Parcel in) {
			Intrinsics.checkNotNullParameter(in, "in");
			// Java evaluates arguments left to right, so these reads take code, name, dialingCode
			// and the support int in the order writeToParcel wrote them; any nonzero int reads
			// back as true.
			return new Country(in.readString(), in.readString(), in.readInt(), in.readInt() != 0);
		}

		@Override
		public final Object[] newArray(int size) {
			return new Country[size];
		}

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "parcel");
		dest.writeString(this.code);
		dest.writeString(this.name);
		dest.writeInt(this.dialingCode);
		// The flag goes out as 1 or 0 because it is stored as an int.
		dest.writeInt((int) (this.isSupported ? 1 : 0));
	}

	/**
	 * Android looks up this static CREATOR field by name to rebuild Country objects from a Parcel.
	 */
	public static final Parcelable.Creator<Country> CREATOR = new CountryCreator();

	public final String getCode() {
		return code;
	}
}
