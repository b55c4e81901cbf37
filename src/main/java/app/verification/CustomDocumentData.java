/*
 * Empty value class with no fields, whose equality, hash and text are fixed.
 */
package app.verification;

import kotlin.jvm.internal.Intrinsics;

// Every property keeps its default value, so all instances are equal.
public final class CustomDocumentData {

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof CustomDocumentData) {
				// All four checks compare null with null, so only the instanceof test can make
				// this return false.
				if (!Intrinsics.areEqual((Object) null, null) || !Intrinsics.areEqual((Object) null, null) || !Intrinsics.areEqual((Object) null, null) || !Intrinsics.areEqual((Object) null, null)) {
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
		return 0;
	}

	@Override
	public String toString() {
		// The text lists default values as constants and reads nothing from the instance.
		return "CustomDocumentData(skippable=false, hintImages=null, pages=0, singleFile=false, name=null, description=null, id=null)";
	}
}
