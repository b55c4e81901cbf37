/*
 * Turns a JSON response object into an ApiResult whose first value is always null and whose second
 * is either null or an ApiError. The int passed to the constructor chooses which rule each method
 * applies. r looks only at the top-level object: variant 0 reports an error when there is no
 * "data" object, and every other variant reports one when "status" is not 200. t reads the nested
 * "error" object and maps its "code" to an ErrorCode; only variants other than 0 and 1 also carry
 * its "details" text. Neither method keeps state between calls.
 */
package app.document;

import androidx.fragment.app.w_2;

import org.json.JSONObject;

import app.api.ApiError;
import app.api.ApiResult;
import app.api.ErrorModels;
import app.verification.ErrorCode;
import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorParser extends w_2 {
    /**
     * Fixed at construction. 0 and 1 select their own branches, and any other value, negative ones
     * included, falls to default.
     */
    public final int variant;

    @Override
    public final ApiResult r(JSONObject obj) {

        switch (variant) {

            case 0:
                Intrinsics.checkNotNullParameter(obj, "obj");
                // optJSONObject gives null when "data" is absent or not an object, so {"data":[]}
                // yields an OTHER error. Any data object, even an empty one, yields a null error.
                return new ApiResult<>(null, obj.optJSONObject("data") == null ? new ApiError(ErrorCode.OTHER, (ErrorModels.Details)null) : null);
            case 1:
                Intrinsics.checkNotNullParameter(obj, "obj");
                // optInt gives 0 for a missing or non-numeric "status", so {} yields an OTHER
                // error. Only exactly 200 clears it.
                return new ApiResult<>(null, obj.optInt("status") == 200 ? null : new ApiError(ErrorCode.OTHER, (ErrorModels.Details)null));
            default:
                Intrinsics.checkNotNullParameter(obj, "obj");
                // Repeats the variant 1 test, so in r every variant other than 0 behaves alike.
                return new ApiResult<>(null, obj.optInt("status") == 200 ? null : new ApiError(ErrorCode.OTHER, (ErrorModels.Details)null));
        }

    }

    @Override
    public final ApiResult t(JSONObject obj) {

        int variant = this.variant;
        // index is declared once before the switch, which works because exactly one branch runs
        // per call, so each scan starts at 0.
        int index = 0;
        switch(variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(obj, "obj");
                // Without an "error" object the result's error is null, whatever else the JSON
                // holds.
                JSONObject errorObject = obj.optJSONObject("error");
                ApiError apiError;
                if (errorObject == null) {
                    apiError = null;
                } else {
                    // OTHER is kept whenever no ErrorCode key equals the code string.
                    ErrorCode errorCode = ErrorCode.OTHER;
                    String codeText = errorObject.optString("code");
                    if (codeText != null) {
                        ErrorCode matched = null;
                        ErrorCode[] codes = ErrorCode.values();
                        int count = codes.length;

                        // Linear scan of ErrorCode.values() in declaration order, using null-safe
                        // equality. The first constant whose key equals codeText wins, so
                        // duplicate keys resolve to the earlier constant. Example: code "X"
                        // matching no key leaves matched null, and the error stays OTHER.
                        while (index < count) {
                            ErrorCode candidate = codes[index];
                            if (Intrinsics.areEqual(candidate.key, codeText)) {
                                matched = candidate;
                                break;
                            }

                            ++index;
                        }

                        if (matched != null) {
                            errorCode = matched;
                        }
                    }

                    // Details stay null in this branch; only the default variant reads them.
                    apiError = new ApiError(errorCode, (ErrorModels.Details)null);
                }

                return new ApiResult<>(null, apiError);
            }

            case 1: {
                Intrinsics.checkNotNullParameter(obj, "obj");
                JSONObject errorObject = obj.optJSONObject("error");
                ApiError apiError;
                if (errorObject == null) {
                    apiError = null;
                } else {
                    ErrorCode errorCode = ErrorCode.OTHER;
                    String codeText = errorObject.optString("code");
                    if (codeText != null) {
                        ErrorCode matched = null;
                        ErrorCode[] codes = ErrorCode.values();
                        int count = codes.length;

                        while (index < count) {
                            ErrorCode candidate = codes[index];
                            if (Intrinsics.areEqual(candidate.key, codeText)) {
                                matched = candidate;
                                break;
                            }

                            ++index;
                        }

                        if (matched != null) {
                            errorCode = matched;
                        }
                    }

                    apiError = new ApiError(errorCode, (ErrorModels.Details)null);
                }

                return new ApiResult<>(null, apiError);
            }
            default: {
                Intrinsics.checkNotNullParameter(obj, "obj");
                JSONObject errorObject = obj.optJSONObject("error");
                ApiError apiError;
                if (errorObject == null) {
                    apiError = null;
                } else {
                    ErrorCode errorCode = ErrorCode.OTHER;
                    String codeText = errorObject.optString("code");
                    if (codeText != null) {
                        ErrorCode matched = null;
                        ErrorCode[] codes = ErrorCode.values();
                        int count = codes.length;

                        while (index < count) {
                            ErrorCode candidate = codes[index];
                            if (Intrinsics.areEqual(candidate.key, codeText)) {
                                matched = candidate;
                                break;
                            }

                            ++index;
                        }

                        if (matched != null) {
                            errorCode = matched;
                        }
                    }

                    // Details are built only when "details" is an object, and its "text" string
                    // becomes the Details value. Example:
                    // {"error":{"code":"X","details":{"text":"t"}}} gives ApiError(OTHER,
                    // Details("t")) when no key is "X". Without that object the code is still
                    // reported, with null details.
                    JSONObject detailsObject = errorObject.optJSONObject("details");
                    ErrorModels.Details details;
                    if (detailsObject == null) {
                        details = null;
                    } else {
                        String detailsText = detailsObject.optString("text");
                        if (detailsText == null) {
                            details = null;
                        } else {
                            details = new ErrorModels.Details(detailsText);
                        }
                    }

                    apiError = new ApiError(errorCode, details);
                }

                return new ApiResult<>(null, apiError);
            }
        }
    }

    /**
     * The variant is stored as given, with no range check.
     */
    public ApiErrorParser(int variant) {
        super();
        this.variant = variant;
    }
}
