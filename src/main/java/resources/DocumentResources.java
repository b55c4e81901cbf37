package resources;

import androidx.fragment.app.Fragment;

import app.verification.Document;
import app.verification.DrivingLicense;
import app.verification.NationalId;
import app.verification.Passport;

import com.solvevex.macropay.R;

/**
 * Module instance passed to the component. It provides no binding that the component uses.
 */
public final class DocumentResources {

    // The document selection screens' statics, which the minified build merged into this class.

    /** The title a document selection screen shows for document (app.resources.DocumentResources). */
    public static String getTitle(Fragment fragment, Document document) {
        return app.resources.DocumentResources.getDocumentTitle(fragment, document);
    }

    /** The picture a document selection screen shows for document, by its kind. */
    public static int getImageRes(Fragment fragment, Document document) {
        if (document instanceof Passport) {
            return R.drawable.ic_passport_camera;
        }
        if (document instanceof NationalId || document instanceof DrivingLicense) {
            return R.drawable.ic_dl_camera;
        }
        return R.drawable.ic_document_icon;
    }
}
