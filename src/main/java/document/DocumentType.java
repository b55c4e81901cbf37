package document;

/**
 * The module's input types, one per kind of input that a verification holds: each names the id
 * under which the service keeps that input (the socket's inputId, the path of inputs/{id}).
 */
public enum DocumentType {
    DOCUMENT("document-photo"),
    CUSTOM_DOCUMENT("custom-document"),
    LIVENESS("selfie-video"),
    VOICE_LIVENESS("voice-liveness"),
    PHONE_VERIFICATION("phone-ownership-validation"),
    EMAIL_VERIFICATION("email-ownership-validation"),
    CONNECTION_DATA("connection-data");

    public final String id;

    DocumentType(String id) {
        this.id = id;
    }
}
