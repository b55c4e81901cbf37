/*
 * Runs one of two reads chosen by kind. Kind 0 returns whatever a DataItem.ResultSource reads. Any
 * other kind locks the target, opens the app-private file named store.b through store.a, decodes
 * it as UTF-8 JSON and returns what pe.b_2.a builds from it.
 */
package app.data;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class FileReadTask implements Callable {

    public final int kind;
    public final Object target;

    @Override
    public final Object call() throws Exception {
        switch (kind) {
            case 0:
                return ((DataItem.ResultSource) target).read();
            default:
                pe.e store = (pe.e) target;
                synchronized (store) {
                    FileInputStream fis = null;
                    try {
                        fis = store.a.openFileInput(store.b);
                        // The buffer is sized from available() and filled by a single read call.
                        byte[] buffer = new byte[fis.available()];
                        fis.read(buffer, 0, buffer.length);
                        String payload = new String(buffer, "UTF-8");

                        // Other IOExceptions are not caught here and reach the caller after the
                        // stream is closed.
                        return pe.b_2.a(new JSONObject(payload));
                    } catch (JSONException | FileNotFoundException e) {
                        // a missing file or unparsable content yields no result
                        return null;
                    } finally {
                        // fis is still null when openFileInput threw, so close is only called on a
                        // stream that was opened.
                        if (fis != null) {
                            fis.close();
                        }
                    }
                }
        }
    }

    public FileReadTask(int kind_, Object target) {
        kind = kind_;
        this.target = target;
    }
}
