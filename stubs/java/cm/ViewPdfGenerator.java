package cm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the generator of the unidentified view-to-PDF library: draws a laid-out view into
 * a bitmap and writes it as a one-page PDF, "<fileName>.pdf" in the folder childDirectory under
 * the app's documents directory. The listener hears g() before and f() after the file is written.
 */
public final class ViewPdfGenerator {

    private ViewPdfGenerator() {
    }

    public static File generate(Context context, View view, String childDirectory, String fileName, g_2 listener) {
        if (listener != null) {
            listener.g();
        }
        try {
            int width = view.getWidth();
            int height = view.getHeight();
            // A view that was never laid out is measured at its wanted size first.
            if (width == 0 || height == 0) {
                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                width = Math.max(1, view.getMeasuredWidth());
                height = Math.max(1, view.getMeasuredHeight());
                view.layout(0, 0, width, height);
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            view.draw(canvas);

            PdfDocument document = new PdfDocument();
            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(width, height, 1).create());
            page.getCanvas().drawBitmap(bitmap, 0f, 0f, null);
            document.finishPage(page);

            File base = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            if (base == null) {
                base = context.getFilesDir();
            }
            File directory = childDirectory == null ? base : new File(base, childDirectory);
            if (!directory.isDirectory() && !directory.mkdirs()) {
                throw new IOException("Cannot create " + directory);
            }
            File file = new File(directory, fileName + ".pdf");
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            } finally {
                document.close();
                bitmap.recycle();
            }
            if (listener != null) {
                listener.f();
            }
            return file;
        } catch (IOException | RuntimeException e) {
            if (listener != null) {
                listener.onFailure(e);
            }
            return null;
        }
    }
}
