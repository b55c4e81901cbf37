package app.result

/**
 * Outcome of a call to the login/registration and client-update services: the parsed body, or the
 * message to show. The facades build it from the Retrofit response (toResult in
 * app.network.util.UtilKt); the repositories turn a body that reports a failure into an Error and
 * map the body to what the view models need.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val value: T) : ApiResult<T>()

    data class Error(val message: String) : ApiResult<Nothing>()

    /** Maps the value of a Success; an Error stays as it is. */
    fun <R> map(transform: (T) -> R): ApiResult<R> = when (this) {
        is Success -> Success(transform(value))
        is Error -> this
    }

    /**
     * Turns a Success into an Error when [errorMessage] finds a message in its value (a body that
     * reports a failure); a null message, or an Error, leaves the result as it is.
     */
    fun mapError(errorMessage: (T) -> String?): ApiResult<T> = when (this) {
        is Success -> errorMessage(value)?.let { Error(it) } ?: this
        is Error -> this
    }
}
