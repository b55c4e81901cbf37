package app.api;

/** The outcome of a request to the verification service: its value, or the service's error. */
public final class ApiResult<T> {
    public final T value;
    public final ApiError error;

    public ApiResult(T value, ApiError error) {
        this.value = value;
        this.error = error;
    }
}
