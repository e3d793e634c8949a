/*
 * Shows file groups as name-only rows, and each row click goes to a multi-action click listener
 * tagged 0 with the group and this adapter. setFiles replaces the whole list and redraws every
 * row.
 */
package app.files4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.FileGroupRowBinding
import id_.norrilor.android.data.model.NewFile

class FileGroupAdapter(val listener: GroupClickListener) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * The adapter's own copy: setFiles clears and refills it, so later changes to the caller's
     * list do not show until setFiles is called again.
     */
    private val files = mutableListOf<NewFile>()

    override fun getItemCount(): Int = files.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FileGroupRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = files[position]
        (holder as GroupViewHolder).binding.apply {
            nameText.text = file.name
            // A new listener is attached on each bind, so a recycled row always carries the group
            // now at its position.
            root.setOnClickListener(MultiActionClickListener(0, file, this@FileGroupAdapter))
        }
    }

    fun setFiles(files: List<NewFile>) {
        this.files.clear()
        this.files.addAll(files)
        notifyDataSetChanged()
    }

    interface GroupClickListener {
        fun onGroupClick(file: NewFile)
    }

    inner class GroupViewHolder(val binding: FileGroupRowBinding) : ViewHolder(binding.root)
}
