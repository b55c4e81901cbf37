/*
 * Parcelable record that pairs one page of a document with a group number and two file paths, one
 * for a preview and one for the file. Equality and hashing cover all four fields. The nested page
 * is written and read directly through DocPage's own parcel methods rather than as a tagged
 * Parcelable, so both sides must keep that pairing and the same order.
 */
package app.verification;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DocPageStep<T extends Document> implements Parcelable {

	public final DocPage<T> docPage;

	public final int group;

	public final String previewPath;

	public final String filePath;

	public DocPageStep(DocPage<T> docPage, int group, String previewPath, String filePath) {
		// All three object arguments must be non-null; group can be any int.
		Intrinsics.checkNotNullParameter(docPage, "docPage");
		Intrinsics.checkNotNullParameter(previewPath, "previewPath");
		Intrinsics.checkNotNullParameter(filePath, "filePath");
		this.docPage = docPage;
		this.group = group;
		this.previewPath = previewPath;
		this.filePath = filePath;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof DocPageStep) {
				DocPageStep step = (DocPageStep)other;
				if (!Intrinsics.areEqual(this.docPage, step.docPage) || this.group != step.group || !Intrinsics.areEqual(this.previewPath, step.previewPath) || !Intrinsics.areEqual(this.filePath, step.filePath)) {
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
		DocPage<T> docPage = this.docPage;
		// The page's hash, group, preview path and file path are folded in turn, multiplying by 31
		// between each.
		int result = ((docPage != null ? docPage.hashCode() : 0) * 31 + this.group) * 31;
		String previewPath = this.previewPath;
		result = (result + (previewPath != null ? previewPath.hashCode() : 0)) * 31;
		String filePath = this.filePath;
		return result + (filePath != null ? filePath.hashCode() : 0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DocPageStep(docPage=");
		builder.append(this.docPage);
		builder.append(", group=");
		builder.append(this.group);
		builder.append(", previewPath=");
		builder.append(this.previewPath);
		builder.append(", filePath=");
		builder.append(this.filePath);
		builder.append(")");
		return builder.toString();
	}

	public static final class DocPageStepCreator implements Parcelable.Creator {

		@Override
		public final Object createFromParcel(Parcel in) {
			Intrinsics.checkNotNullParameter(in, "in");
			// DocPage's creator reads the document and page number first, because writeToParcel
			// writes the nested page before the group and the two paths.
			return new DocPageStep(DocPage.CREATOR.createFromParcel(in), in.readInt(), in.readString(), in.readString());
		}

		@Override
		public final Object[] newArray(int size) {
			return new DocPageStep[size];
		}

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "parcel");
		// The page is written inline with flags 0 and no null marker, which is why the creator
		// reads it back without checking.
		this.docPage.writeToParcel(dest, 0);
		dest.writeInt(this.group);
		dest.writeString(this.previewPath);
		dest.writeString(this.filePath);
	}

	/**
	 * Android looks up this static CREATOR field by name to rebuild DocPageStep objects.
	 */
	public static final Parcelable.Creator<DocPageStep> CREATOR = new DocPageStepCreator();

}
