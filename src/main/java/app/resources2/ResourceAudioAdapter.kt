/*
 * Lists audio resources for a home fragment, with one special row that stands for loading. All
 * rows live in one list: showLoading replaces them with a single placeholder audio whose id is -1,
 * and outside code fills the list and calls notifyChanged. View type 0 marks that placeholder and
 * gets an empty linear layout. Type 1 binds album and type images, the name, the artists and a
 * click listener that hands the audio back to the fragment.
 */
package app.resources2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.ItemAudioBinding
import app.databinding.RootLinearBinding
import app.ui.events.HomeFragment
import app.checkin.ui.ViewInflater
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.ResourceAudio
import java.util.ArrayList

class ResourceAudioAdapter(val fragment: HomeFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    /**
     * Public and mutable, so changes made from outside appear only after notifyChanged or
     * showLoading.
     */
    val audios: ArrayList<ResourceAudio>

    init {
        audios = ArrayList()
    }

    /** Shows one loading row (an audio with id -1) in place of the list. */
    fun showLoading() {
        audios.clear()
        audios.add(ResourceAudio(-1))
        notifyDataSetChanged()
    }

    /** Redraws every row. */
    fun notifyChanged() = notifyDataSetChanged()

    override fun getItemCount(): Int {
        return audios.size
    }

    override fun getItemViewType(position: Int): Int {
        val audio: ResourceAudio = audios[position]
        // Id -1 is the marker for the loading row, so any audio with that id gets the empty view.
        return if (audio.id == -1) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewType = getItemViewType(position)
        // Type 0 rows are not bound because the empty layout has nothing to fill.
        if (viewType == 1){
            val audio: ResourceAudio = audios[position]
            val holder = viewHolder as ResourceAudioViewHolder
            val binding = holder.binding
            Glide.with(binding.root.context)
                .load(audio.catalog?.albumImage)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(dpToPx(10))
                        )
                        .placeholder(R.color.image_placeholder_color))
                .into(binding.albumImage)

            Glide.with(binding.root.context)
                .load(audio.audioType?.appImage2?.url)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(dpToPx(10))
                        )
                        .placeholder(R.color.image_placeholder_color))
                .into(binding.typeImage)
            // A null name shows a dash, while null artists set the text to null, which leaves it
            // empty.
            binding.nameText.text = audio.name ?: "-"

            // Artists without a name are skipped, so names A, null and B become "A, B".
            val artists = audio.audioArtists?.mapNotNull {
                it.artist?.name
            }?.joinToString(", ")
            binding.artistsText.text = artists
            // Feedback 0 tells the listener to cast this adapter to ResourceAudioAdapter and to
            // treat the item as a resource audio.
            binding.root.setOnClickListener(
                ResourceItemClickListener(
                    this,
                    audio = audio,
                    feedback = 0
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType){
            0 -> {
                val holder = RootLinearBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
                EmptyViewHolder(holder.root)
            }

            else -> {
                val binding =
                    ViewInflater.inflate(parent, R.layout.item_audio, parent, false)
                val bind = ItemAudioBinding.bind(binding)
                ResourceAudioViewHolder(bind)
            }
        }
    }


    /**
     * Holds the loading row and is never bound.
     */
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(
        view
    )
    inner class ResourceAudioViewHolder(val binding: ItemAudioBinding) : RecyclerView.ViewHolder(
        binding.root
    )
}
