/*
 * Lists small group info rows, each with an optional title above a description rendered as
 * Markdown by the Markwon instance passed in.
 */
package app.smallgroup2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SmallGroupInfoRowBinding as PairRowBinding
import id_.norrilor.android.data.model.SmallGroupInfo
import io.noties.markwon.Markwon

class SmallGroupAdapter(private val smallGroups: ArrayList<SmallGroupInfo>, private val markwon: Markwon) :  RecyclerView.Adapter<SmallGroupAdapter.SmallGroupViewHolder>() {
    override fun getItemCount(): Int {
        return smallGroups.size
    }

    override fun onBindViewHolder(holder: SmallGroupViewHolder, position: Int) {
        val smallGroupInfo = smallGroups[position]
        // A null or blank title hides the title view with GONE, so the row takes no space for it.
        // Both branches are needed because a recycled holder keeps the last visibility it was
        // given.
        if (!smallGroupInfo.title.isNullOrBlank()) {

            holder.binding.centerView.visibility = View.VISIBLE
        } else {
            holder.binding.centerView.visibility = View.GONE
        }

        holder.binding.centerView.text = smallGroupInfo.title

        // A null description becomes empty Markdown, which also clears text left over from the
        // recycled row.
        val text = smallGroupInfo.description ?: ""
        markwon.setMarkdown(holder.binding.leftView, text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmallGroupViewHolder {
        // The parent supplies the layout params, and passing false leaves attaching the row to the
        // RecyclerView itself.
        return SmallGroupViewHolder(PairRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class SmallGroupViewHolder(val binding: PairRowBinding) : RecyclerView.ViewHolder(binding.root)
}
