/*
 * Lists documents as cards showing name and size, and a card click builds a selection click
 * listener tagged 1 with this adapter and the document. setFiles swaps the whole list and redraws
 * every card.
 */
package app.files4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.CardTextBinding
import app.model.Document
import appointment.SelectionClickListener

class FileListAdapter(val listener: FileClickListener) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * The adapter's own copy, cleared and refilled by setFiles; edits to the caller's list are not
     * reflected.
     */
    private val files = mutableListOf<Document>()

    override fun getItemCount(): Int = files.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CardTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = files[position]
        (holder as FileViewHolder).binding.apply {
            title.text = file.documentName
            // The stored size is printed as is with a KB suffix and no unit conversion; for
            // example, 120 shows as "Size: 120 KB".
            subtitle.text = "Size: ${file.documentSize} KB"
            card.setOnClickListener(SelectionClickListener(1, this@FileListAdapter, file))
        }
    }

    fun setFiles(files: List<Document>) {
        this.files.clear()
        this.files.addAll(files)
        notifyDataSetChanged()
    }

    interface FileClickListener {
        fun onFileClick(file: Document)
    }

    /**
     * The holder's root is the card view from the binding, which is also where the click listener
     * is set.
     */
    inner class FileViewHolder(val binding: CardTextBinding) : ViewHolder(binding.card)
}
