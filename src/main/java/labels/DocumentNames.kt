package labels

import androidx.fragment.app.Fragment
import app.verification.CustomDoc
import app.verification.Document
import app.verification.DocumentWithSubtype
import app.verification.DrivingLicense
import app.verification.NationalId
import app.verification.Passport
import com.solvevex.macropay.R

/** The name the screens show for document, by its kind. */
fun Fragment.getDocumentName(document: Document): String = getString(
    when (document) {
        is Passport -> R.string.label_document_passport
        is NationalId -> R.string.label_document_national_id
        is DrivingLicense -> R.string.label_document_driving_license
        is DocumentWithSubtype -> R.string.label_document_proof_of_residency
        is CustomDoc -> R.string.label_document_custom
        else -> R.string.label_document_custom
    }
)
