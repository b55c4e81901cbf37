package verification;

/**
 * Responsible for building an API request that uploads a video to a destination endpoint on the API's server.
 */

public final class VideoUploadRequest extends FileUploadRequest {

    /**
     * Sets up a VideoUploadRequest that uploads the given video.
     *
     * @param pAccessToken          the verification's access token
     * @param pVerificationId       the id of the verification
     * @param pVideoPath            a generic path to the user's video
     */
    public VideoUploadRequest(String pAccessToken, String pVerificationId, String pVideoPath) {
        // Media type 5 picks the inputId and part name through MediaTypes. There is no page, so no
        // document fields are sent.
        super(
                pAccessToken,
                pVerificationId,
                5,
                pVideoPath
        );
    }
}
