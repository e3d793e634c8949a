/*
 * Shows an artist's audios grouped by audio type, one row per type with a title, a nested audio
 * list and a more button. Data arrives either as prepared types through updateTypes, or through
 * the items setter, which groups the audios and then calls updateTypes. Each bind builds a new
 * AudioAdapter whose play clicks reach audioHost. The more button goes to ItemClickListener kind 2
 * with the type.
 */
package app.artist

import app.course.ui.ItemClickListener
import app.databinding.AudioTypeBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.data.model.ResourceAudioType

/**
 * Displays resource audio type and have audio adapter
 */

class AudioTypeAdapter(
    val host: SpeakerFragment,
    val audioHost: SpeakerFragment,
) : RecyclerView.Adapter<AudioTypeAdapter.AudioTypeViewHolder>() {

    val types = ArrayList<ResourceAudioType>()

    /** Replaces the shown audio types and redraws the list. */
    fun updateTypes(newTypes: List<ResourceAudioType>) {
        types.clear()
        types.addAll(newTypes)
        notifyDataSetChanged()
    }

    /**
     * The artist's audios: setting them shows them grouped under their audio types (first-seen
     * order; audios without a type share one untitled group); reading gives every audio shown.
     */
    var items: List<ResourceAudio>
        get() = types.flatMap { it.audios ?: emptyList() }
        set(value) {
            // groupBy keeps first-seen key order. For example, audios a (type 5), b (no type) and
            // c (type 5) give two groups: [a, c] under a's type object and [b] under a new
            // ResourceAudioType(). copy gives each group a fresh list of its audios.
            updateTypes(value.groupBy { it.audioType?.id }.values.map { audios ->
                (audios.first().audioType ?: ResourceAudioType()).copy(audios = ArrayList(audios))
            })
        }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return types.size
    }

    override fun onBindViewHolder(holder: AudioTypeViewHolder, position: Int) {
        val type: ResourceAudioType = types[position]
        // A new nested adapter is made on every bind, so the inner list is rebuilt each time the
        // row binds.
        val typeAdapter = AudioAdapter(audioHost)

        holder.binding.apply {
            recycler.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = typeAdapter
            }
            // Show audios
            typeAdapter.run {
                audios.clear()
                audios.addAll(type.audios ?: ArrayList())
                notifyDataSetChanged()
            }
            title.text = type.showName
            moreButton.run {
                // The button shows only when audiosCount exceeds 8: a count of 9 shows it, while 8
                // or null hides it. It checks audiosCount, not the size of audios.
                visibility = if ((type.audiosCount ?: 0) > 8) View.VISIBLE else View.GONE
                setOnClickListener(ItemClickListener(2, type, this@AudioTypeAdapter))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioTypeViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.audio_type, parent, false)
        return AudioTypeViewHolder(AudioTypeBinding.bind(root))
    }

    inner class AudioTypeViewHolder(val binding: AudioTypeBinding) :
        RecyclerView.ViewHolder(binding.root)

}
