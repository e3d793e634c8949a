/*
 * Turns the audios list into RecyclerView rows of two kinds: an entry with id -1 becomes a header
 * row, inflated from a plain layout and never bound, and any other entry becomes a card with album
 * image, name and type label. The owning fragment fills audios and calls notifyDataSetChanged
 * itself, and each card gets a ResourceAudioClickListener that reaches back to that fragment.
 */
package support.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTwoTextBinding
import app.databinding.RootLinearBinding
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ResourceAudio

class ResourcesAdapter(val fragment: ResourcesFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val audios = arrayListOf<ResourceAudio>()

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ResourceAudioViewHolder(val binding2: ImageTwoTextBinding) : RecyclerView.ViewHolder(binding2.root)

    // An item with id -1 is shown as a header
    override fun getItemViewType(i: Int) = if (audios[i].id == -1) 0 else 1

    override fun getItemCount(): Int = audios.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // Header rows (type 0) carry no data, so only type 1 rows are filled in.
        if (getItemViewType(i) == 1) {
            val m = audios[i]
            val binding = (holder as ResourceAudioViewHolder).binding2
            // Glide center-crops the album image, rounds its corners by 10 dp converted to pixels,
            // and shows the placeholder drawable while the image loads.
            Glide.with(binding.root).load(m.catalog?.albumImage).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(dpToPx(10))).placeholder(R.drawable.no_song_in_bottom_sheet)).into(binding.icon)
            binding.titleText.text = m.name
            binding.subtitleText.text = m.audioType?.showName
            binding.root.setOnClickListener(ResourceAudioClickListener(this, m))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Here i is the view type, so any nonzero type gets a card and only 0 gets the header
        // layout.
        if (i != 0) {
            return ResourceAudioViewHolder(ImageTwoTextBinding.inflate(inflater, parent, false))
        }
        val binding = RootLinearBinding.inflate(inflater, parent, false)
        return HeaderViewHolder(binding.root)
    }
}
