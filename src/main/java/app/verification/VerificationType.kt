package app.verification

/**
 * The verification's input types under the name that the phone and e-mail steps use
 * (VerificationType.PHONE_VERIFICATION, ...): one enum, document.DocumentType.
 */
typealias VerificationType = document.DocumentType
