/*
 * Feeds a RecyclerView with the favourite audio categories from a response. setItems replaces the
 * whole list and redraws it. Each bound row loads the category image, shows a subtitle and a count
 * line, and reports taps back to the owning ResourcesFragment.
 */
package support.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import app.databinding.ResourceItemBinding
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ResourceAudioType
import app.response.ResourceFavouriteCategoryResponse

class ResourceAudioAdapter(val callback: ResourcesFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by getItemCount and onBindViewHolder; within this class only setItems
     * changes it.
     */
    val resources: ArrayList<ResourceAudioType> = ArrayList<ResourceAudioType>()

    /** Shows the favourite categories of the response (none when it has none). */
    fun setItems(response: ResourceFavouriteCategoryResponse) {
        // Clearing first means a response whose audioTypes is null leaves the list empty instead
        // of keeping the previous items.
        resources.clear()
        response.audioTypes?.let { resources.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for a row at the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return resources.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ResourceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(val binding: ResourceItemBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The cast holds because onCreateViewHolder creates nothing but ItemViewHolder.
         */
        val holder = holder as ItemViewHolder
        val item: ResourceAudioType = resources[position]
        val imageUrl: String? = item.getAppImage()?.getUrl()
        val title: String? = item.getName()
        val subtitle: String = "Favorite ${item.getShowName()}s"
        /**
         * For example, 3 audios in a category named Sermon gives "3 Sermon(s)".
         */
        val audioText: String = "${item.getAudiosCount()}${" "}${title}${"(s)"}"

        holder.binding.apply {
            Glide.with(root).load(imageUrl).apply(RequestOptions()
                .transform(CenterCrop()).placeholder(R.color.image_placeholder_color)
            ).into(firstView)
            thirdView.text = subtitle
            secondView.text = audioText
            // A tap hands the bound item to the fragment together with the SUPPORT_SELECTED event.
            root.setOnClickListener {
                callback.onFragmentEvent(SUPPORT_SELECTED, item)
            }
        }
    }

}
