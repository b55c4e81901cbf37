package response

import com.google.gson.annotations.SerializedName

/**
 * Plain {success, message} reply, e.g. of the registration call (LoginRegistroApi.register); a
 * false success carries the reason in message.
 */
data class ErrorResponse(
    @field:SerializedName("success")
    val success: Boolean,
    @field:SerializedName("message")
    val message: String
)
