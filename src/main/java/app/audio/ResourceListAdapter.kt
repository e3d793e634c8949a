/*
 * Lists resource sections vertically, each with its own horizontal ResourceContentAdapter. Entries
 * with id -1 become an empty placeholder row that is inflated but never bound. Every other entry
 * is bound as a titled section whose inner list is rebuilt from churchPlaylistContents on each
 * bind.
 */
package app.audio

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListBinding
import app.databinding.RootLinearBinding
import unnamed.getInflater
import id_.norrilor.android.data.model.Resource

class ResourceListAdapter(
    val fragment: ResourceDetailFragment,
    val clickListener: ResourceDetailFragment
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val resources = arrayListOf<Resource>()

    override fun getItemCount(): Int = resources.size

    override fun getItemViewType(position: Int): Int {
        val item = resources[position]

        // Id -1 marks a placeholder: id -1 gives type 0 and id 3 gives type 1.
        return if (item.id == -1) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        if(viewType == 1) {
            val resource = resources[position]
            val resHolder  = holder as SectionViewHolder

            resHolder.binding.titleView.text = resource.name
            // A new inner adapter is made on every bind, so a recycled section never keeps the
            // contents of the section it showed before.
            val resourceAdapter = ResourceContentAdapter(fragment)

            resHolder.binding.recycler.apply {
                // A fixed size lets the inner list skip laying itself out again when its contents
                // change.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = resourceAdapter
            }

            // A null content list is treated as empty, which leaves the row blank.
            val latestResources = if (resource.churchPlaylistContents == null) ArrayList() else resource.churchPlaylistContents

            resourceAdapter.items.apply {
                clear()
                addAll(latestResources)
            }

            resourceAdapter.notifyDataSetChanged()

            // The subtitle shows only when there are more than eight contents. A count of 12 shows
            // it; a count of 8, or a null count, hides it.
            resHolder.binding.subtitleView.visibility = if((resource.churchPlaylistContentsCount ?: 0) <= 8)  View.GONE else View.VISIBLE

            resHolder.binding.subtitleView.setOnClickListener(ItemClickListener(0, resource, this))
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = parent.getInflater()

        return when (viewType) {
            0 -> {
                RootLinearBinding.inflate(inflater, parent).let {
                    PlaceholderViewHolder(it.root)
                }
            }
            else -> {
                ListBinding.inflate(inflater, parent, false).let {
                    SectionViewHolder(it)
                }
            }
        }
    }

    class PlaceholderViewHolder(view : View) : RecyclerView.ViewHolder(view) {}

    inner class SectionViewHolder(val binding : ListBinding) : RecyclerView.ViewHolder(binding.root) {}

}
