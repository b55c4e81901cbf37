package cm;

import android.util.Log;

/**
 * Stand-in for the listener of the view-to-PDF library behind the *PdfHandler classes (the library
 * itself is not identified and no served package holds it). ViewPdfGenerator calls g() when it
 * starts, f() once the file is written, and onFailure() when the view could not be written.
 */
public abstract class g_2 {

    /** The PDF file was written. */
    public abstract void f();

    /** Generation started. */
    public abstract void g();

    /** The file could not be written; the default only logs it. */
    public void onFailure(Exception e) {
        Log.e("PdfGenerator", "PDF not written", e);
    }
}
