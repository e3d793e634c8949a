/*
 * Shows audio items as cards, with one sentinel entry drawn as a bare view. The owning fragment
 * fills the public audios list and then notifies the adapter. getItemViewType splits entries by
 * id, onCreateViewHolder builds the matching holder, and onBindViewHolder fills only the card
 * rows: it loads album art through Glide and attaches a click listener.
 */
package app.audio2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import id_.norrilor.android.R
import app.checkin.ui.ActionClickListener
import app.databinding.ProfileCardBinding
import app.databinding.RootLinearBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import unnamed.getInflater
import app.util3.dpToPx
import com.bumptech.glide.Glide
import id_.norrilor.android.data.model.ResourceAudio

class AudioListAdapter(val fragment: AudioListFragment) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Backing list that the fragment changes directly. After every change the fragment must call a
     * notify method, or the RecyclerView falls out of step with the list.
     */
    val audios = ArrayList<ResourceAudio>()

    override fun getItemCount(): Int {
        return audios.size
    }

    override fun getItemViewType(position: Int): Int {
        val audio = audios[position]
        // An id of -1 marks the sentinel entry that the fragment puts at position 0 on page 1. The
        // sentinel becomes type 0 and every other entry type 1.
        return if (audio.id == -1) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = parent.getInflater()

        return if (viewType == 0) {
            // Type 0 rows get only the root view, and nothing is bound to them later.
            val binding = RootLinearBinding.inflate(inflater, parent)
            LoadingViewHolder(binding.root)
        } else {
            val binding = ProfileCardBinding.inflate(inflater, parent, false)
            AudioViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            val audio = audios[position]
            with(holder as AudioViewHolder) {
                val url = audio.catalog?.albumImage
                val title = audio.name
                // Artists that are null or have a null name are skipped, so artists A, (none), B
                // give "A, B". A null artist list leaves the caption null.
                val name = audio.audioArtists?.mapNotNull { it.artist?.name }?.joinToString(", ")
                with(binding) {
                    Glide.with(root)
                        .load(url)
                        .apply(RequestOptions().apply {
                            transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                            placeholder(R.drawable.ministry_player_poster)
                        })
                        .into(icon)
                    subtitle.text = title
                    caption.text = name
                    // The listener gets action code 1, this adapter and the bound audio item.
                    root.setOnClickListener(ActionClickListener(1, this@AudioListAdapter, audio))
                }
            }
        }
    }

    class LoadingViewHolder(view: View) : ViewHolder(view)
    inner class AudioViewHolder(val binding: ProfileCardBinding) : ViewHolder(binding.root)

}
