/*
 * An UnsupportedOperationException that names the Feature a call required.
 */
package api.client;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final com.google.android.gms.common.Feature feature;

    public MissingFeatureException(com.google.android.gms.common.Feature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        // String.valueOf turns a null feature into "Missing null" instead of throwing.
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
