/*
 * Describes a document-upload verification step: a group number plus the list of acceptable
 * documents. addToJson writes a nested object whose "acceptedDocumentTypes" array holds each
 * document's id in list order. writeToParcel writes the count, then each document, then the group,
 * and DocumentVerificationCreator reads them back in exactly that order, so the two methods must
 * change together.
 */
package verification2;

import kotlin.Unit;

import android.os.Parcel;
import android.os.Parcelable;

import collections.IterableUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.verification.Document;

public final class DocumentVerificationStep extends VerificationStep implements Parcelable {

    public static final Parcelable.Creator<DocumentVerificationStep> CREATOR;

    /**
     * The list passed to the constructor is stored as it is, so later changes by the caller show
     * through this field.
     */
    public final List<Document> acceptableDocuments;
    public final int group;


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The size goes first so the reader knows how many documents follow; an empty list writes
        // 0 and no elements.
        parcel.writeInt(this.acceptableDocuments.size());
        Iterator i = this.acceptableDocuments.iterator();
        while (i.hasNext()) {
            Document document = (Document) i.next();
            parcel.writeParcelable(document, flags);
        }

        // The group is written after the documents, and createFromParcel reads it last for the
        // same reason.
        parcel.writeInt(this.group);
    }


    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DocumentVerificationStep) {
                DocumentVerificationStep documentVerificationStep = (DocumentVerificationStep) other;
                if (Intrinsics.areEqual(this.acceptableDocuments, documentVerificationStep.acceptableDocuments)
                        && this.group == documentVerificationStep.group) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DocumentVerificationStep(acceptableDocuments=");
        sb.append(this.acceptableDocuments);
        sb.append(", group=");
        sb.append(this.group);
        sb.append(")");
        String str = sb.toString();
        return str;
    }


    public static final class DocumentVerificationCreator implements Parcelable.Creator {
        @Override
        public final DocumentVerificationStep createFromParcel(Parcel in) {
            // The count must be read before the documents, matching the order used by
            // writeToParcel.
            int count = in.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException.
            List acceptableDocuments = new ArrayList(count);

            // Counting down to zero reads exactly the number of documents written; with a count of
            // 0 the loop body never runs.
            while (count != 0) {
                // This class's loader resolves the Parcelable class named in the stream; each
                // element is cast to Document.
                acceptableDocuments.add((Document) in.readParcelable(DocumentVerificationStep.class.getClassLoader()));
                --count;
            }

            // The group is read only now, after the list, even though it is the constructor's
            // first argument.
            return new DocumentVerificationStep(in.readInt(), acceptableDocuments);
        }

        @Override
        public final DocumentVerificationStep[] newArray(int size) {
            return new DocumentVerificationStep[size];
        }
    }


    /**
     * The arguments run group then list, which is the reverse of the parcel order.
     */
    public DocumentVerificationStep(int group, List acceptableDocuments) {
        this.acceptableDocuments = acceptableDocuments;
        this.group = group;
    }

    @Override
    public final void addToJson(JSONObject data) throws JSONException {
        JSONObject documentUploadStep = new JSONObject();
        documentUploadStep.put("name", "documentUpload");
        Iterable documents = (Iterable) this.acceptableDocuments;
        Collection documentIds = new ArrayList(IterableUtilsKt.sizeOf(documents));

        Object item;
        // The add in the update clause runs after the body has replaced item with the document's
        // id, so ids are collected rather than documents; two documents give a two-element array
        // of their ids in list order.
        for (Iterator i = documents.iterator(); i.hasNext();
             documentIds.add(item)) {
            item = i.next();
            Document document = (Document) item;
            item = document.getId();
        }

        documentUploadStep.put("acceptedDocumentTypes", new JSONArray((Collection) documentIds));
        // The group is written as a JSON number beside the ids.
        documentUploadStep.put("group", this.group);
        Unit unit = Unit.INSTANCE;
        // This replaces any earlier "verificationStep" value in data.
        data.put("verificationStep", documentUploadStep);
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final int hashCode() {
        List acceptableDocuments = this.acceptableDocuments;
        // For example, an empty list (hash 1) with group 2 gives 1 * 31 + 2 = 33.
        return ((acceptableDocuments != null ? acceptableDocuments.hashCode() : 0) * 31) + this.group;
    }

    static {
        DocumentVerificationCreator creator = new DocumentVerificationCreator();
        CREATOR = (Parcelable.Creator) creator;
    }

    public final List<Document> getAcceptableDocuments() {
        return acceptableDocuments;
    }

    public final int getGroup() {
        return group;
    }
}
