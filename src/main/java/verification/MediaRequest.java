package verification;

import app.verification.DocPage;

/**
 * Responsible for building an API request for a media file upload.
 */

public final class MediaRequest extends FileUploadRequest {

    /**
     * Sets up a MediaRequest that uploads a video.
     *
     * @param pAccessToken          the access token that has been created and generated
     * @param pVerificationId       the id of the verification
     * @param pPath                 a generic file path for the user's video
     */
    public MediaRequest(String pAccessToken, String pVerificationId, String pPath) {
        // Media type 4 is passed on to MediaTypes, which picks both the inputId and the file part
        // name. No document page is sent.
        super(
                pAccessToken,
                pVerificationId,
                4,
                pPath
        );
    }

    /**
     * Sets up a MediaRequest that uploads a document page.
     *
     * @param pAccessToken          the access token that has been created and generated
     * @param pVerificationId       the id of the verification
     * @param pPath                 a generic file path for the document page
     * @param pDocPage              the data struct that holds the user's document data
     */
    public MediaRequest(String pAccessToken, String pVerificationId, String pPath, DocPage pDocPage) {
        // Media type 1 with a document page, so the page's document type, side and any country and
        // region go along with the file.
        super(
                pAccessToken,
                pVerificationId,
                1,
                pPath,
                pDocPage
        );
    }
}
