package app.model

/**
 * Result of validating the SMS code while updating the customer's data: attempts used and
 * allowed, the pin and hash the backend returned, and how long they stay valid.
 */
data class ValidationResult(
    val attempts: Int,
    val maxAttempts: Int,
    val pin: String,
    val hash: String,
    val validity: String?
)
