/*
 * Turns a JSON response into a ParseResult whose first slot is always null and whose second slot
 * holds a ResponseError or null. t reads the "code" string of a nested "error" object and matches
 * it against ErrorCode keys, while r only checks whether "status" equals 200. The type field picks
 * a switch branch, but in both methods every branch runs the same steps, so all type values give
 * the same result.
 */
package app.lanrera;

import androidx.fragment.app.w_2;

import app.response.ParseResult;
import app.response.ResponseError;
import app.verification.ErrorCode;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ErrorResponseParser extends w_2 {

  /**
   * Chooses the switch branch in t and r. Any value other than 0 or 1 falls to default, which
   * behaves the same.
   */
  public final int type;

  public ErrorResponseParser(int type) {
    this.type = type;
  }

  // Maps the "code" of the "error" object to a known ErrorCode, falling back to OTHER.
  @Override
  public final ParseResult t(JSONObject obj) {
    ResponseError error = null;
    switch (type) {
      case 0: {
        Intrinsics.checkNotNullParameter(obj, "obj");
        JSONObject errorObject = obj.optJSONObject("error");
        if (errorObject != null) {
          String code = errorObject.optString("code");
          ErrorCode matched = null;
          if (code != null) {
            // This is a linear scan in declaration order where the first ErrorCode whose key
            // equals the code wins, so a duplicated key resolves to the earlier constant.
            for (ErrorCode candidate : ErrorCode.values()) {
              if (Intrinsics.areEqual(candidate.key, code)) {
                matched = candidate;
                break;
              }
            }
            if (matched != null) {
              error = new ResponseError(matched, null);
              return new ParseResult<>(null, error);
            }
          }
          // Reached both when the code is null and when no key matched, so in this method an
          // "error" object is never reported as success.
          error = new ResponseError(ErrorCode.OTHER, null);
        }
        // With no "error" object, error is still null and the result reports no error.
        return new ParseResult<>(null, error);
      }
      case 1: {
        Intrinsics.checkNotNullParameter(obj, "obj");
        JSONObject errorObject = obj.optJSONObject("error");
        if (errorObject != null) {
          String code = errorObject.optString("code");
          ErrorCode matched = null;
          if (code != null) {
            for (ErrorCode candidate : ErrorCode.values()) {
              if (Intrinsics.areEqual(candidate.key, code)) {
                matched = candidate;
                break;
              }
            }
            if (matched != null) {
              error = new ResponseError(matched, null);
              return new ParseResult<>(null, error);
            }
          }
          error = new ResponseError(ErrorCode.OTHER, null);
        }
        return new ParseResult<>(null, error);
      }
      default: {
        Intrinsics.checkNotNullParameter(obj, "obj");
        JSONObject errorObject = obj.optJSONObject("error");
        if (errorObject != null) {
          String code = errorObject.optString("code");
          ErrorCode matched = null;
          if (code != null) {
            for (ErrorCode candidate : ErrorCode.values()) {
              if (Intrinsics.areEqual(candidate.key, code)) {
                matched = candidate;
                break;
              }
            }
            if (matched != null) {
              error = new ResponseError(matched, null);
              return new ParseResult<>(null, error);
            }
          }
          error = new ResponseError(ErrorCode.OTHER, null);
        }
        return new ParseResult<>(null, error);
      }
    }
  }

  @Override
  public final ParseResult r(JSONObject obj) {
    boolean succeeded = false;
    ResponseError error = null;
    switch (this.type) {
      case 0:
        Intrinsics.checkNotNullParameter(obj, "obj");
        // optInt yields 0 for a missing status, so such a response counts as failed. For example,
        // {"status":404} leaves succeeded false and produces OTHER.
        if (obj.optInt("status") == 200) {
          succeeded = true;
        }
        if (!succeeded) {
          error = new ResponseError(ErrorCode.OTHER, null);
        }
        // Success gives a ParseResult with both slots null. Any failure uses the generic OTHER
        // code, never one read from the response.
        return new ParseResult<>(null, error);
      case 1:
        Intrinsics.checkNotNullParameter(obj, "obj");
        if (obj.optInt("status") == 200) {
          succeeded = true;
        }
        if (!succeeded) {
          error = new ResponseError(ErrorCode.OTHER, null);
        }
        return new ParseResult<>(null, error);
      default:
        Intrinsics.checkNotNullParameter(obj, "obj");
        if (obj.optInt("status") == 200) {
          succeeded = true;
        }
        if (!succeeded) {
          error = new ResponseError(ErrorCode.OTHER, null);
        }
        return new ParseResult<>(null, error);
    }
  }
}
