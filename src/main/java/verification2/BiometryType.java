/*
 * Lists the kinds of biometric check, each paired with the string that BiometryUploadStep writes
 * into its JSON.
 */
package verification2;

public enum BiometryType {
    NONE("none"),
    SELFIE("selfie"),
    SELFIE_VIDEO("liveness"),
    VOICE_LIVENESS("voice+liveness");

    public final String value;

    BiometryType(String value) {
        this.value = value;
    }
}
