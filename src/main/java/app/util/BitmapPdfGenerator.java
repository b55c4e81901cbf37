package app.util;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import cm.ViewPdfGenerator;
import cm.g_2;

/**
 * Builder front of the view-to-PDF export used by the payment-reference screens: it writes the
 * given view as "<fileName>.pdf" under childDirectoryName (through cm.ViewPdfGenerator) and tells
 * the listener. With showPopUp the saved path is shown to the user.
 */
public final class BitmapPdfGenerator {

    private BitmapPdfGenerator() {
    }

    public static final class Builder {
        private Context context;
        private View inflatedView;
        private String fileName;
        private boolean showPopUp;
        private String childDirectoryName;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setInflatedView(View view) {
            this.inflatedView = view;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setShowPopUp(boolean showPopUp) {
            this.showPopUp = showPopUp;
            return this;
        }

        public Builder setChildDirectoryName(String childDirectoryName) {
            this.childDirectoryName = childDirectoryName;
            return this;
        }

        public File createBitmap(g_2 listener) {
            File file = ViewPdfGenerator.generate(context, inflatedView, childDirectoryName, fileName, listener);
            if (showPopUp && file != null) {
                Toast.makeText(context.getApplicationContext(), "Guardado en " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
            }
            return file;
        }
    }
}
