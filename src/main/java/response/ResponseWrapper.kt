/*
 * Gson-mapped envelope with an integer status, message and generic content payload. All of its
 * fields are read-only vals.
 */
package response

import com.google.gson.annotations.SerializedName

data class ResponseWrapper<T>(
    @field:SerializedName("status")
    val status: Int,
    @field:SerializedName("message")
    val message: String,
    @field:SerializedName("content")
    val content: T
) {
    override fun toString(): String {
        return "ResponseWrapper(status=$status, message=$message, content=$content)"
    }
}
