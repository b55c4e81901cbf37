/*
 * Parcelable description of a custom verification document. Id, name, description, hint image
 * URLs, page count and the skip and single-file flags are fixed at construction, while setters may
 * later change country and region. Equality and hashing cover all nine fields. writeToParcel and
 * CustomDocCreator share one fixed field order, and the nullable country travels behind a presence
 * flag.
 */
package app.verification;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomDoc implements Document {

	@Override
	public final String getId() {
		// Returns the id passed to the constructor; the field is declared further down with the
		// CREATOR.
		return this.id;
	}

	public final String name;

	public final String description;

	public final boolean skippable;

	public final List<String> hintImageUrls;

	public final int pages;

	public final boolean singleFile;

	public Country country;

	public String region;

	public CustomDoc(String id, String name, String description, boolean skippable, ArrayList<String> hintImageUrls, int pages, boolean singleFile, Country country, String region) {
		// Id, name, description and hintImageUrls must be non-null; country and region may be
		// null.
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(description, "description");
		Intrinsics.checkNotNullParameter(hintImageUrls, "hintImageUrls");
		this.id = id;
		this.name = name;
		this.description = description;
		this.skippable = skippable;
		// The list is stored as passed rather than copied, so later changes to the caller's list
		// show through this field.
		this.hintImageUrls = hintImageUrls;
		this.pages = pages;
		this.singleFile = singleFile;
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
	public void setRegion(String region) {
		this.region = region;
	}

	@Override
	public String getRegion() {
		return this.region;
	}

	@Override
	public String getDocumentType() {
		// Every CustomDoc reports this same type string, whatever its id.
		return "customDoc";
	}

	@Override
	public boolean isTwoPage() {
		// Only a page count of exactly 2 counts as two-page, so 1 or 3 both give false.
		return this.pages == 2;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof CustomDoc) {
				CustomDoc doc = (CustomDoc) other;
				// The mutable country and region take part too, so calling their setters changes
				// equality as well as the hash.
				if (!Intrinsics.areEqual(this.id, doc.id) || !Intrinsics.areEqual(this.name, doc.name) || !Intrinsics.areEqual(this.description, doc.description) || this.skippable != doc.skippable || !Intrinsics.areEqual(this.hintImageUrls, doc.hintImageUrls) || this.pages != doc.pages || this.singleFile != doc.singleFile || !Intrinsics.areEqual(this.country, doc.country) || !Intrinsics.areEqual(this.region, doc.region)) {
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
		String id = this.id;
		// Each field's hash is added and the running total is multiplied by 31, in field order;
		// region comes last and is added without a multiply.
		int result = (id != null ? id.hashCode() : 0) * 31;
		String name = this.name;
		result = (result + (name != null ? name.hashCode() : 0)) * 31;
		String description = this.description;
		result = (result + (description != null ? description.hashCode() : 0)) * 31;
		result = (result + (this.skippable ? 1 : 0)) * 31;
		List<String> hintImageUrls = this.hintImageUrls;
		result = ((result + (hintImageUrls != null ? hintImageUrls.hashCode() : 0)) * 31 + this.pages) * 31;
		result = (result + (this.singleFile ? 1 : 0)) * 31;
		Country country = this.country;
		result = (result + (country != null ? country.hashCode() : 0)) * 31;
		String region = this.region;
		return result + (region != null ? region.hashCode() : 0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CustomDoc(id=");
		builder.append(this.id);
		builder.append(", name=");
		builder.append(this.name);
		builder.append(", description=");
		builder.append(this.description);
		builder.append(", skippable=");
		builder.append(this.skippable);
		builder.append(", hintImageUrls=");
		builder.append(this.hintImageUrls);
		builder.append(", pages=");
		builder.append(this.pages);
		builder.append(", singleFile=");
		builder.append(this.singleFile);
		builder.append(", country=");
		builder.append(this.country);
		builder.append(", region=");
		builder.append(this.region);
		builder.append(")");
		return builder.toString();
	}

	public static final class CustomDocCreator implements Parcelable.Creator {

		@Override
		public final Object createFromParcel(Parcel in) {
			Intrinsics.checkNotNullParameter(in, "in");
			// These reads mirror writeToParcel: three strings, the skippable int, the string list,
			// pages and the singleFile int. Next comes a presence int that decides whether
			// Country's creator reads a nested country, and the region string is read last.
			return new CustomDoc(in.readString(), in.readString(), in.readString(), in.readInt() != 0, in.createStringArrayList(), in.readInt(), in.readInt() != 0, 
					in.readInt() != 0 ? (Country) Country.CREATOR.createFromParcel(in) : null, in.readString());

		}

		@Override
		public final Object[] newArray(int size) {
			return new CustomDoc[size];
		}

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "parcel");
		dest.writeString(this.id);
		dest.writeString(this.name);
		dest.writeString(this.description);
		// Booleans go out as 1 or 0 ints; the creator treats any nonzero value as true.
		dest.writeInt((int) (this.skippable ? 1 : 0));
		dest.writeStringList(this.hintImageUrls);
		dest.writeInt(this.pages);
		dest.writeInt((int) (this.singleFile ? 1 : 0));
		Country country = this.country;
		// A leading 1 or 0 tells the reader whether country fields follow, since a null country
		// has no fields to write.
		if (country != null) {
			dest.writeInt(1);
			country.writeToParcel(dest, 0);
		} else {
			dest.writeInt(0);
		}

		// Region is written last, after the optional country block, to match the creator's final
		// read.
		dest.writeString(this.region);
	}

	/**
	 * Android finds this static field by name when it rebuilds a CustomDoc from a Parcel.
	 */
	public static final Parcelable.Creator<CustomDoc> CREATOR = new CustomDocCreator();

	public final String id;

	public final boolean getSkippable() {
		return skippable;
	}
}
