package app.programform

import app.model.Document

/** The documents uploaded for the post-event form, question by question. */
object PostFormDocuments {
    /** The documents answering the question [id]. */
    data class Answer(
        var id: Int? = null,
        var docs: ArrayList<Document>? = null
    )
}
