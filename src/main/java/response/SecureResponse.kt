/*
 * Gson-mapped envelope with the same fields as BaseResponse: a numeric code, boolean status,
 * message and generic data. The fields stay mutable.
 */
package response

import com.google.gson.annotations.SerializedName

data class SecureResponse<T>(
    @field:SerializedName("code")
    var code: Int,
    @field:SerializedName("status")
    var status: Boolean,
    @field:SerializedName("message")
    var message: String,
    @field:SerializedName("data")
    var data: T
) {
    override fun toString(): String {
        return "ApiServiceSecureResponse(code=$code, status=$status, message=$message, data=$data)"
    }
}
