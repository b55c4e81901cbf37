package verification;

import app.network.ApiRequest;
import app.network.DataPart;
import app.verification.Country;
import app.verification.DocPage;
import app.verification.Document;
import apimodel.MediaResponse;
import mediatypes.MediaTypes;

/**
 * Responsible for building an API request that uploads a file to a destination endpoint.
 */

public abstract class FileUploadRequest extends ApiRequest<MediaResponse> {

    /**
     * Sets up a FileUploadRequest for the given verification, media type and file.
     * <p>
     * <pre>If a document page is given, its document type, country, region and page side
     * are sent along with the file.</pre>
     *
     * @param pAccessToken          the access token that has been created and generated
     * @param pVerificationId       the id of the verification
     * @param pType                 the media type of the file that will be uploaded
     * @param pPath                 a generic file path for the user's document or file
     * @param pDocPage              the data struct that holds the user's document data, may be null
     */
    public FileUploadRequest(String pAccessToken, String pVerificationId, int pType, String pPath, DocPage pDocPage) {
        super(MediaResponse.class);
        encoding = 2;
        body = "file";
        setAuthorization("Bearer " + pAccessToken);

        putParam(pVerificationId, "verificationId");
        // One pType value chooses both this inputId and the part name below through MediaTypes.
        // Both lookups must know the value.
        putParam(MediaTypes.getInputId(pType), "inputId");

        if(pDocPage != null) {
            Document document = pDocPage.document;
            // When a page is given, the document type is always sent. Country and region are sent
            // only when they are not null.
            putParam(document.getId(), "documentType");
            Country country = document.getCountry();
            if (country != null) putParam(country.code, "country");
            String region = document.getRegion();
            if (region != null) {
                putParam(region, "region");
            }
            // There is no "multi" case here. The first page is "front" and all later pages are
            // "back".
            putParam(pDocPage.isFirstPage() ? "front" : "back", "pageId");
        }
        DataPart p = new DataPart(pPath);

        extras.put(MediaTypes.getPartName(pType), p);
    }

    /**
     * Sets up a FileUploadRequest for the given verification, media type and file,
     * without a document page.
     *
     * @param pAccessToken          the access token that has been created and generated
     * @param pVerificationId       the id of the verification
     * @param pType                 the media type of the file that will be uploaded
     * @param pPath                 a generic file path for the user's document or file
     */
    public FileUploadRequest(String pAccessToken, String pVerificationId, int pType, String pPath) {
        // Passes a null page, so no document fields are sent.
        this(pAccessToken, pVerificationId, pType, pPath, null);
    }
}
