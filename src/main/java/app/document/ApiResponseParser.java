/*
 * Maps a JSON response object to an ApiResult whose first value is always null and whose second is
 * null or an ApiError, with the stored variant choosing the rule. In r, variant 0 flags an error
 * when "status" is not 200, and every other variant flags one when there is no "data" object. That
 * is the reverse pairing of ApiErrorParser. In t, every variant maps the "code" of the nested
 * "error" object to an ErrorCode, falling back to OTHER, and attaches no details.
 */
package app.document;

import androidx.fragment.app.w_2;

import org.json.JSONObject;

import app.api.ApiError;
import app.api.ApiResult;
import app.api.ErrorModels;
import app.verification.ErrorCode;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResponseParser extends w_2 {
    public final int variant;

    @Override
    public final ApiResult r(JSONObject obj) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "obj");
                // optInt gives 0 for a missing or non-numeric "status", so {} yields an OTHER
                // error. Only 200 gives a null error.
                return new ApiResult<>(null, obj.optInt("status") == 200 ? null : new ApiError(ErrorCode.OTHER, (ErrorModels.Details)null));
            default:
                Intrinsics.checkNotNullParameter(obj, "obj");
                // Any "data" object, even an empty one, gives a null error. A missing or
                // non-object "data" gives OTHER.
                return new ApiResult<>(null, obj.optJSONObject("data") == null ? new ApiError(ErrorCode.OTHER, (ErrorModels.Details)null) : null);
        }
    }

    @Override
    public final ApiResult t(JSONObject obj) {
        int variant = this.variant;
        // Shared scan index. Only one branch runs per call, so it starts at 0 each time.
        int index = 0;
        switch(variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(obj, "obj");
                JSONObject optJSONObject = obj.optJSONObject("error");
                ApiError localApiError = null;
                // No "error" object leaves localApiError null, so the result carries no error.
                if (optJSONObject != null) {
                    ErrorCode errorCode1 = ErrorCode.OTHER;
                    String text = optJSONObject.optString("code");
                    if (text != null) {
                        ErrorCode code = null;
                        ErrorCode[] codes = ErrorCode.values();
                        int n = codes.length;
                        // Takes the first ErrorCode in declaration order whose key equals the
                        // text. With no match errorCode1 stays OTHER, so an unknown code "X" gives
                        // ApiError(OTHER, null).
                        while (index < n) {
                            ErrorCode candidate = codes[index];
                            if (Intrinsics.areEqual(candidate.key, text)) {
                                code = candidate;
                                break;
                            }
                            index += 1;
                        }
                        if (code != null) {
                            errorCode1 = code;
                        }
                    }
                    localApiError = new ApiError(errorCode1, (ErrorModels.Details)null);
                }
                return new ApiResult<>(null, localApiError);
            }
            // Identical mapping to variant 0, so t returns the same result for every variant.
            default: {
                Intrinsics.checkNotNullParameter(obj, "obj");
                JSONObject optJSONObject2 = obj.optJSONObject("error");
                ApiError localApiError = null;
                if (optJSONObject2 != null) {
                    ErrorCode errorCode2 = ErrorCode.OTHER;
                    String text = optJSONObject2.optString("code");
                    if (text != null) {
                        ErrorCode code2 = null;
                        ErrorCode[] codes2 = ErrorCode.values();
                        int n2 = codes2.length;
                        while (index < n2) {
                            ErrorCode candidate = codes2[index];
                            if (Intrinsics.areEqual(candidate.key, text)) {
                                code2 = candidate;
                                break;
                            }
                            index += 1;
                        }
                        if (code2 != null) {
                            errorCode2 = code2;
                        }
                    }
                    localApiError = new ApiError(errorCode2, (ErrorModels.Details)null);
                }
                return new ApiResult<>(null, localApiError);
            }
        }
    }

    public ApiResponseParser(int variant) {
        super();
        this.variant = variant;
    }
}
