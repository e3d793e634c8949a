/*
 * A row view for a program ticket document. It inflates its layout into itself and fills the name
 * and size labels from the document. It wires the open button to a TextClickListener that is given
 * this view and the chosen URL.
 */
package app.course

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ItemDocumentBinding
import id_.norrilor.android.data.model.ProgramTicketContentDocument

class DocumentView(context: Context) : ConstraintLayout(context, null, 0) {
    /**
     * Passing true for attachToParent adds the inflated views to this layout.
     */
    private val binding = ItemDocumentBinding.inflate(LayoutInflater.from(context), this, true)
    var func: ((String?) -> Unit)? = null

    /** Sets the listener told the document's URL when its open button is tapped. */
    @JvmName("setOpenListener")
    fun setFunc(listener: (String?) -> Unit) {
        func = listener
    }

    fun setData(document: ProgramTicketContentDocument?) {
        // an attached document takes precedence over the plain file URL
        val docName = if (document?.document != null) {
            document.document
                ?.documentName ?: "-"
        } else {
            // With a null document, the name shows "-" and the URL below is null.
            document
                ?.fileUrl ?: "-"
        }
        // Size falls back to 0 when there is no attached document, so an entry with only a file
        // URL shows "Size: 0 KB".
        val size = document
            ?.document
            ?.documentSize
            ?: 0
        val sizeLabel = "Size: $size KB"
        val url = if (document?.document != null) {
            document.document
                ?.documentUrl
        } else {
            document
                ?.fileUrl
        }
        binding.run {
            nameText.text = docName
            sizeText.text = sizeLabel
            openButton.setOnClickListener(TextClickListener(this@DocumentView, url))
        }
    }
}
