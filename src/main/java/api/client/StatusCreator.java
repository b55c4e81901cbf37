/*
 * Rebuilds a Status from a Parcel by reading tagged fields until an end position is reached.
 * Fields 1 and 2 give the code and message, fields 3 and 4 are nested parcelables read through
 * their own creators, and field 1000 gives a separate int. Any field missing from the Parcel keeps
 * its zero or null default.
 */
package api.client;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ia.b_2.p(parcel);
        String str = null;
        PendingIntent pendingIntent = null;
        ea.b_2 connectionResult = null;
        // i holds field 1000 and i2 holds field 1; the constructor takes i first and i2 second.
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field number.
            switch ((char) readInt) {
                case 1:
                    i2 = ia.b_2.l(parcel, readInt);
                    break;
                case 2:
                    str = ia.b_2.c(parcel, readInt);
                    break;
                case 3:
                    // Nested objects are read through the creator of their own type.
                    pendingIntent = ia.b_2.b(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = ia.b_2.b(parcel, readInt, ea.b_2.CREATOR);
                    break;
                case 1000:
                    i = ia.b_2.l(parcel, readInt);
                    break;
                default:
                    // Field numbers not listed above go to ia.b_2.o.
                    ia.b_2.o(parcel, readInt);
                    break;
            }
        }
        // Called with the same end value that bounded the loop.
        ia.b_2.f(parcel, end);
        return new Status(i, i2, str, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a Status array of the requested length with null elements.
        return new Status[i];
    }
}
