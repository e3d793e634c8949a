/*
 * Shows an AlbumFragment's audios as rows with a title and the joined artist names. submitList
 * replaces the backing list and redraws all rows. Each bound row gets two listeners carrying this
 * adapter and its audio. The action button uses AudioActionClickListener kind 0, and the row
 * itself uses FeatureClickListener kind 0, which opens the audio list.
 */
package app.resources.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AudioItemBinding
import id_.norrilor.android.data.model.ResourceAudio

class AudioAdapter(
    val fragment: AlbumFragment
) : RecyclerView.Adapter<AudioAdapter.AudioViewHolder>() {

    val audios = ArrayList<ResourceAudio>()

    /** Shows [list], replacing what the list showed; null shows nothing. */
    fun submitList(list: List<ResourceAudio>?) {
        audios.clear()
        list?.let { audios.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Each position is its own view type, so a holder is only reused at its own position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return audios.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder {
        return AudioViewHolder(AudioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: AudioViewHolder, position: Int) {
        val audio = audios[position]
        val audioName = audio.name
        // Names are joined with ", ". An artist without a name is left out, and a null artist
        // list leaves the text empty.
        val artistName = audio.audioArtists?.mapNotNull {
            it.artist?.name
        }?.joinToString(", ")

        holder.binding.apply {
            title.text = audioName
            artists.text = artistName

            actionButton.setOnClickListener(AudioActionClickListener(0, this@AudioAdapter, audio))
            root.setOnClickListener(FeatureClickListener(this@AudioAdapter, audio, 0))
        }
    }

    inner class AudioViewHolder(val binding: AudioItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
