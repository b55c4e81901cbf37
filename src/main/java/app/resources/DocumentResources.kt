package app.resources

import androidx.fragment.app.Fragment
import app.verification.CustomDoc
import app.verification.Document
import labels.getDocumentName

/** The titles the document screens show for a document. */
object DocumentResources {
    /** A custom document's own name, else the name of the document's kind. */
    @JvmStatic
    fun getDocumentTitle(fragment: Fragment, document: Document): String =
        if (document is CustomDoc && !document.name.isNullOrBlank()) document.name else fragment.getDocumentName(document)
}
