package androidx.fragment.app;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiResult;

/**
 * Project class under a minified name: the base of the analytics upload and verification states of
 * app/events (UploadedState, UploadFailedState, VerificationPassedState...). Each state writes
 * itself into the event's JSON with D. Minification merged into it the base of the verification
 * service's answer parsers (app.document.ApiErrorParser, ApiResponseParser,
 * app.lanrera.ErrorResponseParser): r judges an answer a success or gives its error, t reads the
 * error an answer holds (an ApiResult whose error is null when there is none).
 */
public abstract class w_2 {
    /** A state writes itself into the event's JSON; the parsers are no states. */
    public void D(JSONObject json) throws JSONException {
        throw new UnsupportedOperationException(getClass().getName() + " is no analytics state");
    }

    /** A parser's success check; the analytics states are no parsers. */
    public ApiResult r(JSONObject obj) {
        throw new UnsupportedOperationException(getClass().getName() + " parses no answers");
    }

    /** A parser's error reading; the analytics states are no parsers. */
    public ApiResult t(JSONObject obj) {
        throw new UnsupportedOperationException(getClass().getName() + " parses no answers");
    }
}
