package verification;

import app.network.AccessData;

/**
 * Responsible for building an API request that skips the custom document photo input.
 */

public final class CustomDocumentPhotoRequest extends DocumentRequest {

    /**
     * Sets up a CustomDocumentPhotoRequest for the given custom document and group.
     *
     * @param accessData    structure that contains all the necessary data
     * @param customDocId   the id of the custom document
     * @param group         the group of the custom document
     */
    public CustomDocumentPhotoRequest(AccessData accessData, String customDocId, int group) {
        // Builds on the skip constructor, so this goes to the skip path of the
        // "custom-document-photo" input. The two fields below are added after it.
        super(accessData, "custom-document-photo");
        putParam(customDocId, "documentType");
        putParam(group, "group");
    }
}
