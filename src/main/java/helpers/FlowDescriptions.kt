package helpers

import app.verification.Document
import app.verification.VerificationFlow
import verification2.DocumentVerificationStep

/** The flow's document steps, each as the group of documents that it accepts (for the analytics). */
fun VerificationFlow.documentGroups(): List<List<Document>> =
    verificationSteps.filterIsInstance<DocumentVerificationStep>().map { it.acceptableDocuments }

/** The flow's name, as the analytics report it. */
fun VerificationFlow.flowDescription(): String = name
