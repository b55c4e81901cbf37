/*
 * Rebuilds a Scope from a Parcel by reading tagged fields until an end position is reached. Field
 * 1 becomes an int and field 2 a String, and both are passed to the Scope constructor.
 */
package api.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import ia.b_2;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end bounds the loop below, and the same value is handed to b_2.f once the loop finishes.
        int end = b_2.p(parcel);
        // Absent fields keep these defaults, so a Parcel holding neither field yields Scope(0,
        // null).
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header, so the case matches the
            // field number no matter what the upper bits hold.
            switch ((char) readInt) {
                case 1:
                    i = b_2.l(parcel, readInt);
                    break;
                case 2:
                    str = b_2.c(parcel, readInt);
                    break;
                default:
                    // Every field number other than 1 and 2 goes to b_2.o.
                    b_2.o(parcel, readInt);
                    break;
            }
        }
        b_2.f(parcel, end);
        return new Scope(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a Scope array of the requested length with null elements.
        return new Scope[i];
    }
}
