/*
 * Lists an artist's audios as rows showing album art, the audio name and its artists' names. There
 * is no update method: a caller fills audios directly and then notifies, as AudioTypeAdapter does
 * for each type group. Each row wires two clicks. The play button goes to ResourceClickListener
 * kind 0, which reaches the fragment's view model through this adapter. The row itself goes to
 * ItemActionListener kind 1 with the audio.
 */
package app.artist

import inbox.InboxClickListener as ItemActionListener
import app.databinding.AudioRowBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ResourceAudio
import app.util3.dpToPx

/**
 * Displays list of Artists audios
 */

class AudioAdapter(
    val onClickListener: SpeakerFragment
) : RecyclerView.Adapter<AudioAdapter.AudioViewHolder>() {

    /**
     * The caller clears and fills this list and must then call notifyDataSetChanged.
     */
    val audios = ArrayList<ResourceAudio>()

    /** The artist screen the list belongs to. */
    val fragment: SpeakerFragment get() = onClickListener

    /**
     * One view type per position, so rows are never recycled across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return audios.size
    }

    override fun onBindViewHolder(holder: AudioViewHolder, position: Int) {
        val audio: ResourceAudio = audios[position]
        val imageUrl: String? = audio.catalog?.albumImage
        val title: String? = audio.name
        // A null audioArtists leaves the text null and an empty list gives "". An artist with a
        // null name is left out of the comma-separated names.
        val artists: String? = audio.audioArtists?.mapNotNull {
            it.artist?.name
        }?.joinToString(", ")

        holder.binding.apply {
            Glide.with(root).load(imageUrl)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                        .placeholder(R.drawable.sindu_logo)
                )
                .into(image)
            this.title.text = title
            this.artists.text = artists
            // ResourceClickListener casts its target back to AudioAdapter and reads
            // onClickListener, so this adapter must be passed here, not the fragment.
            playButton.setOnClickListener(ResourceClickListener(0, this@AudioAdapter, audio))
            root.setOnClickListener(ItemActionListener(1, audio, this@AudioAdapter))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder {
        return AudioViewHolder(AudioRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class AudioViewHolder(
        val binding: AudioRowBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
