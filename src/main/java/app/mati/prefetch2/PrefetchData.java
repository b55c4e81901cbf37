/*
 * Parcelable wrapper around a JSON text. The constructor keeps the raw string and parses it into a
 * JSONObject. Only the raw string crosses a parcel, and PrefetchDataCreator parses it again on the
 * receiving side.
 */
package app.mati.prefetch2;

import android.os.Parcel;
import android.os.Parcelable;

import ll.i_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrefetchData implements Parcelable {
    public static final Parcelable.Creator<PrefetchData> CREATOR = new PrefetchDataCreator();
    public final String dataStr;
    public final JSONObject json;

    public PrefetchData(String dataStr) {
        try {
            i_2.f(dataStr, "dataStr");
            this.dataStr = dataStr;
            // Malformed text makes JSONObject throw JSONException, which is rethrown as is; the
            // throw statement ends the catch path, so both final fields count as assigned.
            this.json = new JSONObject(dataStr);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /** The metadata as JSON, under the name the prefetch reads it by. */
    public final JSONObject getParams() {
        return json;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        i_2.f(parcel, "parcel");
        parcel.writeString(dataStr);
    }

    // Rethrows the checked exception unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at run time,
        // so the checked exception propagates without being declared.
        throw (T) thrown;
    }

    public static final class PrefetchDataCreator implements Parcelable.Creator<PrefetchData> {
        @Override
        public final PrefetchData createFromParcel(Parcel parcel) {
            i_2.f(parcel, "in");
            return new PrefetchData(parcel.readString());
        }

        @Override
        public final PrefetchData[] newArray(int size) {
            return new PrefetchData[size];
        }
    }
}
