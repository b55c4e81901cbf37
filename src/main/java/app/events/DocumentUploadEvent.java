/*
 * Builds the JSON for a "documentUpload" event from a document page, an upload state and a group
 * number. The document type, optional subtype, country and optional region come from the page's
 * document. The upload state writes its own keys through D, and the page is reduced to a side.
 */
package app.events;

import androidx.fragment.app.w_2;

import app.verification.DocPage;
import app.verification.Document;
import app.verification.DocumentSubtype;
import app.verification.DocumentWithSubtype;

import ll.i_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class DocumentUploadEvent extends Event {
    public final DocPage<?> docPage;
    public final w_2 uploadState;
    public final int group;

    public DocumentUploadEvent(DocPage<?> docPage, w_2 uploadState, int group) {
        super("documentUpload");
        i_2.f(docPage, "docPage");
        this.docPage = docPage;
        this.uploadState = uploadState;
        this.group = group;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        Document document = docPage.document;
        JSONObject json = new JSONObject();
        json.put("documentType", docPage.document.getDocumentType());
        Document doc = docPage.document;
        // Only a DocumentWithSubtype can carry a subtype; any other document, or one with a null
        // subtype, leaves the key out.
        DocumentWithSubtype documentWithSubtype = doc instanceof DocumentWithSubtype ? (DocumentWithSubtype) doc : null;
        if (documentWithSubtype != null) {
            DocumentSubtype documentSubtype = documentWithSubtype.subtype;
            if (documentSubtype != null) {
                json.put("documentSubtype", documentSubtype.value);
            }
        }
        this.uploadState.D(json);
        json.put("country", document.getCountry());
        // A null region leaves the key out rather than writing null.
        String region = document.getRegion();
        if (region != null) {
            json.put("region", region);
        }
        // A first page reports "front"; every other page reports "back".
        json.put("pageId", this.docPage.isFirstPage() ? "front" : "back");
        json.put("group", this.group);
        return json;
    }
}
