package response;

/**
 * Gson body of a reply that app.network.coroutines.LiveDataCallbackFA hands on whole to its
 * LiveData; no code reads its fields, so it declares none and Gson skips what the JSON holds.
 */
public class BasicResponse {
}
