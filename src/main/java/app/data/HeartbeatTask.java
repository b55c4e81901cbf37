/*
 * Kind 0 returns what a DataItem.ResultSource reads. Any other kind locks the target and turns the
 * entries its store returns into one JSON object of the form
 * {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}. That JSON is gzipped, then
 * Base64-encoded, and the text is returned. An empty list still gives a valid object with an empty
 * heartbeats array.
 */
package app.data;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {

    public final int kind;
    public final Object target;

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0:
                return ((DataItem.ResultSource) this.target).read();
            default:
                de.c_2 hbc = (de.c_2) this.target;
                synchronized(hbc) {
                    de.g_2 store = hbc.a.get();
                    ArrayList heartbeats = store.c();

                    // store.b() runs only after c() has handed back the list, so the entries taken
                    // above are the ones encoded below.
                    store.b();
                    int num = heartbeats.size();

                    JSONArray array = new JSONArray();

                    for (int i = 0; i < num; i++) {
                        de.h_2 entry = (de.h_2) heartbeats.get(i);
                        JSONObject object = new JSONObject();
                        object.put("agent", entry.b());
                        // Each entry becomes one object, e.g. agent "x" with two dates gives
                        // {"agent":"x","dates":[d1,d2]}.
                        object.put("dates", new JSONArray(entry.a()));

                        array.put(object);
                    }

                    JSONObject object = new JSONObject();
                    object.put("heartbeats", array);
                    object.put("version", "2");

                    // Data flows gzip into Base64 into this byte stream, so the bytes here are the
                    // final text.
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // 11 = URL_SAFE | NO_WRAP | NO_PADDING
                    try (Base64OutputStream base64 = new Base64OutputStream(stream, 11)) {
                        // The inner try closes gzip first, writing its trailer through Base64;
                        // closing base64 then flushes its remaining bytes.
                        try (OutputStream gzip = new GZIPOutputStream(base64)) {
                            gzip.write(object.toString().getBytes("UTF-8"));
                        }
                    }
                    // Read only after both streams are closed, otherwise the tail of the encoding
                    // would be missing.
                    return stream.toString("UTF-8");
                }
        }
    }

    public HeartbeatTask(int kind_, Object target) {
        kind = kind_;
        this.target = target;
    }
}
