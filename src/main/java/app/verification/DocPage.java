package app.verification;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DocPage<T extends Document> implements Parcelable {

	public final T document;

	public final int page;

	public DocPage(T document, int page) {
		Intrinsics.checkNotNullParameter(document, "document");
		this.document = document;
		this.page = page;
		this.v = document;
	}

	/** The page's document, as the document hint's clicks name it. */
	public final T v;

	/** The front side is the first page (the hint's side label and image). */
	public final boolean isFront() {
		return isFirstPage();
	}

	/** Back on the first page goes back a screen; on a later page it asks to exit. */
	public final boolean a() {
		return isFirstPage();
	}

	/** The toolbar's back shows on the first page only, where back goes back. */
	public final boolean isFirstTill() {
		return isFirstPage();
	}

	/**
	 * Only page 1 counts as first, so a page of 0 is not first.
	 */
	public final boolean isFirstPage() {
		return this.page == 1;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof DocPage) {
				DocPage otherPage = (DocPage)other;
				if (!Intrinsics.areEqual(this.document, otherPage.document) || this.page != otherPage.page) {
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
		T document = this.document;
		return (document != null ? document.hashCode() : 0) * 31 + this.page;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DocPage(document=");
		builder.append(this.document);
		builder.append(", page=");
		builder.append(this.page);
		builder.append(")");
		return builder.toString();
	}

	public static final class DocPageCreator implements Parcelable.Creator {

		@Override
		public final Object createFromParcel(Parcel in) {
			Intrinsics.checkNotNullParameter(in, "in");
			// readParcelable resolves the concrete Document class written by writeParcelable
			// through this class loader. A null result fails the non-null check.
			return new DocPage((Document) in.readParcelable(DocPage.class.getClassLoader()), in.readInt());
		}

		@Override
		public final Object[] newArray(int size) {
			return new DocPage[size];
		}

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "parcel");
		// writeParcelable stores the document's class name before its fields, which lets the
		// reader pick the matching CREATOR.
		dest.writeParcelable(this.document, flags);
		dest.writeInt(this.page);
	}

	public static final Parcelable.Creator<DocPage> CREATOR = new DocPageCreator();

}
