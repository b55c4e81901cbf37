package mediatypes;

/**
 * The int-coded kinds of file that the verification module uploads (FileUploadRequest's pType):
 * the service's input id of each and the name of its file part.
 * 1 document photo (a page of a document), 2 custom document photo, 3 selfie photo, 4 voice
 * liveness video, 5 selfie (liveness) video.
 */
public final class MediaTypes {
    private MediaTypes() {
    }

    public static String getInputId(int type) {
        switch (type) {
            case 1:
                return "document-photo";
            case 2:
                return "custom-document-photo";
            case 3:
                return "selfie-photo";
            case 4:
                return "voice-liveness";
            case 5:
                return "selfie-video";
            default:
                throw new IllegalArgumentException("Unknown media type " + type);
        }
    }

    public static String getPartName(int type) {
        switch (type) {
            case 1:
            case 2:
                return "document";
            case 3:
                return "selfie";
            case 4:
            case 5:
                return "video";
            default:
                throw new IllegalArgumentException("Unknown media type " + type);
        }
    }
}
