package api.client;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final ea.d_2 feature;

    public MissingFeatureException(ea.d_2 feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        // Built on every call. A null feature yields "Missing null".
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
