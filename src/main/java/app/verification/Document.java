/*
 * Contract for every document kind: type, id, two-page flag, changeable country and region,
 * parcelling.
 */
package app.verification;

import android.os.Parcelable;

public interface Document extends Parcelable {
	String getDocumentType();

	String getId();

	boolean isTwoPage();

	Country getCountry();

	void setCountry(Country country);

	String getRegion();

	void setRegion(String region);
}
