package app.verification

/**
 * The flow's document steps without the empty ones: each remaining list is one document step, in
 * the flow's order, holding the documents the client may choose from.
 */
internal fun List<List<Document>>.removeEmptyTransposed(): List<List<Document>> = filter { it.isNotEmpty() }
