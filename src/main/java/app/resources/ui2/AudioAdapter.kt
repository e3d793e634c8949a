package app.resources.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BadgeCardBinding
import id_.norrilor.android.data.model.ResourceAudio

/**
 * Lists audios for the podcast fragment; each card has separate badge and row click handling.
 */
class AudioAdapter(
    val fragment: PodcastFragment,
) : RecyclerView.Adapter<AudioAdapter.AudioHolder>() {
    val audios: ArrayList<ResourceAudio> = java.util.ArrayList<ResourceAudio>()

    /** The episodes shown, under the name the podcast result handler uses. */
    val resources: ArrayList<ResourceAudio> get() = audios

    /** Redraws every row. */
    fun refresh() = notifyDataSetChanged()

    /** Shows the given rows in place of the current ones (none when null). */
    fun setItems(items: List<ResourceAudio>?) {
        audios.clear()
        audios.addAll(items.orEmpty())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return audios.size
    }

    // Every position gets its own view type
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioHolder {
        val inflater = LayoutInflater.from(parent.getContext())
        val binding = BadgeCardBinding.inflate(inflater, parent, false)
        return AudioHolder(binding)
    }

    override fun onBindViewHolder(holder: AudioHolder, i: Int) {
        val audio = audios.get(i)
        val artists = audio.audioArtists
        // A null artist list gives a null title; a null nested artist is skipped, so
        // ["A", null] becomes "A".
        val artistsString: String? = if (artists != null) artists
            .mapNotNull { it.artist?.name }
            .joinToString(", ") else null

        val description = audio.name

        val binding = holder.binding
        // The subtitle shows the audio name and the title shows the artists.
        binding.subtitle.setText(description)
        binding.title.setText(artistsString)
        // Both listeners are rebuilt on every bind so recycled cards act on their current audio.
        binding.badge.setOnClickListener(PageViewModel(this, audio))
        binding.root.setOnClickListener(ArtistClickListener(this, audio))
    }

    inner class AudioHolder(val binding: BadgeCardBinding) : RecyclerView.ViewHolder(binding.getRoot())
}
