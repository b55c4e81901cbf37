package helpers

import app.verification.Document
import app.verification.VerificationFlow
import verification2.DocumentVerificationStep
import verification2.VerificationStep

/** The flow's document steps, each as the group of documents that it accepts (for the analytics). */
fun VerificationFlow.documentGroups(): List<List<Document>> =
    verificationSteps.filterIsInstance<DocumentVerificationStep>().map { it.acceptableDocuments }

/** The flow's name, as the analytics report it. */
fun VerificationFlow.flowDescription(): String = name

/** The flow's steps, which the start screen reads under this name. */
val VerificationFlow.steps: List<VerificationStep> get() = verificationSteps
