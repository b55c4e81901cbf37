package verification;

import app.network.AccessData;
import app.network.ApiRequest;
import app.network.DataPart;
import app.verification.CustomDoc;
import app.verification.DocPage;
import apimodel.InputResponse;
import apimodel.MediaResponse;

/**
 * Responsible for building API requests for custom documents: skipping an input,
 * or uploading a custom document page.
 */

public class DocumentRequest extends ApiRequest {

    /**
     * Sets up a DocumentRequest that skips the given input of the verification.
     *
     * @param accessData    contains the access token, along with additional data
     * @param pInputId      the input to skip
     */
    public DocumentRequest(AccessData accessData, String pInputId) {
        super(InputResponse.class);
        encoding = 3;
        setContentType(1);
        // A skip carries no form fields. The input is named only in the path, between the
        // verification id and "/skip".
        body = "verifications/" + accessData.verificationId + "/inputs/" + pInputId + "/skip";
        setAuthorization("Bearer " + accessData.accessToken);
    }

    /**
     * Sets up a DocumentRequest that uploads a page of a custom document.
     *
     * @param accessData        contains the access token, along with additional data
     * @param pDocPage          the document page, may be null
     * @param pPath             path to the file
     */
    public DocumentRequest(AccessData accessData, DocPage pDocPage, String pPath) {
        super(MediaResponse.class);
        encoding = 2;
        body = "file";
        setAuthorization("Bearer " + accessData.accessToken);

        putParam(accessData.verificationId, "verificationId");
        putParam("custom-document-photo", "inputId");

        if (pDocPage != null) {
            // The cast requires the page to belong to a CustomDoc. Any other document type throws
            // ClassCastException here.
            CustomDoc cDoc = (CustomDoc) pDocPage.document;

            putParam(cDoc.id, "documentType");
            // Single-file documents always send "multi". Otherwise the first page is "front" and
            // every later page is "back".
            putParam(cDoc.singleFile ? "multi" : (pDocPage.isFirstPage() ? "front" : "back"), "pageId");
            putParam("custom-document-photo", "inputType");
            if (cDoc.country != null) putParam(cDoc.country.code, "country");
            if(cDoc.region != null) putParam(cDoc.region, "region");
        }
        DataPart p = new DataPart(pPath);
        // The file is attached under the part name "custom-document", even when pDocPage is null.
        extras.put("custom-document", p);
    }
}
