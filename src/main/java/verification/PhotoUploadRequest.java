package verification;

/**
 * Responsible for building an API request that uploads a photo to a destination endpoint on the API's server.
 */

public final class PhotoUploadRequest extends FileUploadRequest {

    /**
     * Sets up a PhotoUploadRequest that uploads the given photo.
     *
     * @param pAccessToken          the verification's access token
     * @param pVerificationId       the id of the verification
     * @param pPhotoPath            a generic path to the user's photo
     */
    public PhotoUploadRequest(String pAccessToken, String pVerificationId, String pPhotoPath) {
        // Media type 3 picks the inputId and part name through MediaTypes. There is no page, so no
        // document fields are sent.
        super(
                pAccessToken,
                pVerificationId,
                3,
                pPhotoPath
        );
    }
}
