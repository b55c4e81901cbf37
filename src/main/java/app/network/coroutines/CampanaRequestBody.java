/*
 * Immutable Gson request body that carries one string under the JSON key "sl", with value
 * equality, hashing and a readable toString.
 */
package app.network.coroutines;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CampanaRequestBody {
    @SerializedName("sl")
    public final String sl;

    @Override
    public final String toString() {
        return "CampanaRequestBody(sl=" + this.sl + ')';
    }

    @Override
    public final int hashCode() {
        // Needs a non-null sl: a null value makes this throw NullPointerException, while equals
        // compares nulls without error.
        return sl.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CampanaRequestBody) {
                if (Intrinsics.areEqual(sl, ((CampanaRequestBody) o).sl)) {
                    return true;
                }
                else return false;
            }
            return false;
        }
        else return true;
    }

    public CampanaRequestBody(String sl) {
        this.sl = sl;
    }
}
