package app.api;

/** The parts of the service's error answers ("error": {"code", "details": {"text"}}). */
public final class ErrorModels {
    private ErrorModels() {
    }

    /** The error's details: the text the service gives for it. */
    public static final class Details {
        public final String text;

        public Details(String text) {
            this.text = text;
        }
    }
}
