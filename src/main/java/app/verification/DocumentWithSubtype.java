package app.verification;

/** A document type that carries a subtype; the subtype stays null until one is chosen. */
public abstract class DocumentWithSubtype implements Document {
	public DocumentSubtype subtype;
}
