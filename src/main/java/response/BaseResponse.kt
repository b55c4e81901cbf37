/*
 * Gson-mapped API envelope with a numeric code, boolean status, message and generic data payload.
 * Its fields stay mutable after parsing.
 */
package response

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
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
        return "ApiServiceBaseResponse(code=$code, status=$status, message=$message, data=$data)"
    }
}
