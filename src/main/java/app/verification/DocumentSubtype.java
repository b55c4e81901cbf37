package app.verification;

/** The subtype of a document type that has several (written as documentSubtype in analytics). */
public final class DocumentSubtype {
	public final String value;

	public DocumentSubtype(String value) {
		this.value = value;
	}
}
