/*
 * Shows artist records as rows of a rounded picture and a name in a RecyclerView owned by a
 * PodcastFragment. The artists list holds the rows. setItems swaps its whole contents and redraws,
 * while refresh only redraws, for use after the list was changed in place. Each bind loads the
 * picture through Glide and attaches an ArtistRowClickListener built from this adapter and that
 * row's artist.
 */
package app.resources.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarRowBinding
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ResourceAudioArtist
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class ArtistAdapter(
    val fragment: PodcastFragment,
) : RecyclerView.Adapter<ArtistAdapter.ArtistHolder>() {
    val artists: ArrayList<ResourceAudioArtist> = ArrayList<ResourceAudioArtist>()

    /** Redraws every row. */
    fun refresh() = notifyDataSetChanged()

    /** Shows the given rows in place of the current ones (none when null). */
    fun setItems(items: List<ResourceAudioArtist>?) {
        artists.clear()
        artists.addAll(items.orEmpty())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return artists.size
    }

    // Every position gets its own view type
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Because the view type equals the position, a holder made here is only reused for the same
     * position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistHolder {
        val inflater = LayoutInflater.from(parent.getContext())
        val binding = AvatarRowBinding.inflate(inflater, parent, false)
        return ArtistHolder(binding)
    }

    override fun onBindViewHolder(holder: ArtistHolder, i: Int) {
        val artist = artists.get(i)
        // A null nested artist leaves both the url and the name null.
        val url = artist.artist?.profilePicture
        val name = artist.artist?.name

        val binding = holder.binding

        // RoundedCorners takes pixels, so the 10 dp radius is converted first, and the transform
        // crops before it rounds.
        Glide.with(binding.root).load(url).centerCrop().apply(
            RequestOptions().transform(CenterCrop(), RoundedCorners(dpToPx(10))).placeholder(R.color.image_placeholder_color)).into(binding.image)
        binding.text.setText(name)
        binding.root.setOnClickListener(ArtistRowClickListener(this, artist))
    }

    inner class ArtistHolder(val binding: AvatarRowBinding) : RecyclerView.ViewHolder(binding.getRoot())
}
