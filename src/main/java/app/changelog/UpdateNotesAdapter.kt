/*
 * Binds a list of application change records to RecyclerView rows. Each row shows a version
 * heading, a formatted date and the change log lines as one bulleted block. Rows are inflated from
 * a view binding and filled by position.
 */
package app.changelog

import id_.norrilor.android.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UpdateNoteItemBinding
import app.util3.formatLongDate
import id_.norrilor.android.data.model.ApplicationChanges

class UpdateNotesAdapter(private val changes: ArrayList<ApplicationChanges>) :
    RecyclerView.Adapter<UpdateNotesAdapter.UpdateNoteViewHolder>() {


    override fun getItemCount() = changes.size

    override fun onBindViewHolder(holder: UpdateNoteViewHolder, position: Int) {
        val change = changes[position]
        val binding = holder.binding
        val context = binding.root.context
        // Each log entry becomes one line prefixed with a bullet, and a null log list stays null.
        val changesList = change.applicationChangeLogs?.map { "• ${it.text}" }
        val updateText = context.getString(R.string.text_update_n, change.version)
        binding.versionText.text = updateText
        binding.dateText.text = change.date?.formatLongDate()
        val contentView = binding.changesText
        // Null or empty logs hide the text view. The else branch must make it visible again,
        // because a recycled holder may still hold a view hidden by an earlier row.
        if (changesList.isNullOrEmpty()) {
            contentView.isVisible = false
        }
        else {
            contentView.isVisible = true
            contentView.text = changesList.joinToString("\n")
        }
    }

    inner class UpdateNoteViewHolder(val binding: UpdateNoteItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpdateNoteViewHolder {
        val binding = UpdateNoteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UpdateNoteViewHolder(binding)
    }
}
