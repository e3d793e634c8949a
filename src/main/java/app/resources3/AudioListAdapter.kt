/*
 * RecyclerView adapter for a fragment's audio tracks, backed by the audios list. That list is
 * filled either through the sessions setter or directly by paging code, which calls the notify
 * methods itself. A track with id -1 is shown as an empty placeholder row of view type 0. Every
 * other row shows artwork, title and artists, opens the player on click and attaches
 * ShowAssignmentsClickListener to its more button.
 */
package app.resources3

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AudioItemBinding
import app.databinding.RootLinearBinding
import app.resources3.ShowAssignmentsClickListener
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ResourceAudio
import unnamed.getInflater
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class AudioListAdapter(val fragment: ResourceDetailFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public so that paging code can add and remove rows directly. Any direct change must be
     * followed by a notify call.
     */
    val audios = ArrayList<ResourceAudio>()

    /** Replaces the rows with the tracks of the given pages. */
    var sessions: List<ItemAudio> = listOf()
        set(value) {
            field = value
            // Earlier rows are dropped first. Two pages holding 3 and 2 tracks give 5 rows, kept
            // in page order.
            audios.clear()
            value.forEach { audios.addAll(it.data) }
            notifyDataSetChanged()
        }

    override fun getItemCount() = audios.size

    /**
     * Only the id decides the type. An id of -1 maps to 0, and anything else, including null, maps
     * to 1.
     */
    override fun getItemViewType(i: Int): Int = when (audios[i].id) {
        -1 -> 0
        else -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // Placeholder rows bind nothing.
        if (getItemViewType(i) == 1) {
            val audio = this.audios[i]
            val view = (holder as AudioViewHolder).binding
            val imgLink = audio.catalog?.albumImage
            val title = audio.name
            // Artist names are joined with comma and space, e.g. "A, B"; a null name is left out,
            // and a null artist list gives null.
            val author = audio.audioArtists?.mapNotNull { el -> el.artist?.name }?.joinToString(", ")

            // Artwork is center-cropped with corners of 10 dp, converted to pixels by dpToPx, and
            // shows the placeholder drawable while it loads.
            val request = Glide.with(view.root).load(imgLink)
            RequestOptions().apply {
                transform(
                    CenterCrop(),
                    RoundedCorners(dpToPx(10))
                )
                placeholder(R.drawable.artist_image_placeholder)
                // The request starts only after the transform and placeholder have been set on
                // these options.
                request.apply(this).into(view.artwork)
            }
            view.title.text = title
            view.artist.text = author

            val moreClick = ShowAssignmentsClickListener(this@AudioListAdapter, audio, 1)
            view.moreButton.setOnClickListener(moreClick)

            val click = AudioClickListener(this@AudioListAdapter, audio)

            view.root.setOnClickListener(click)
        }
    }

    inner class AudioViewHolder(val binding: AudioItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * i is the view type returned by getItemViewType, not a position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        with(parent.getInflater()) {
            when (i) {
                0 -> {
                    val binding = RootLinearBinding.inflate(this, parent)
                    return PlaceholderViewHolder(binding.root)
                }
                else -> {
                    val binding = AudioItemBinding.inflate(this, parent, false)
                    return AudioViewHolder(binding)
                }
            }
        }
    }
}
