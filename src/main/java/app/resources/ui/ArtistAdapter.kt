/*
 * Shows catalog artists for an AlbumFragment, each row with a rounded, centre-cropped picture
 * loaded by Glide and the artist's name. submitList replaces the whole backing list and redraws
 * every row. onBindViewHolder reads that list by position and gives each row an
 * ArtistClickListener holding this adapter and the row's artist.
 */
package app.resources.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ArtistItemBinding
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ResourceCatalogArtist

class ArtistAdapter(
    val fragment: AlbumFragment
) : RecyclerView.Adapter<ArtistAdapter.ArtistViewHolder>() {

    val artists = ArrayList<ResourceCatalogArtist>()

    /** Shows [list], replacing what the list showed; null shows nothing. */
    fun submitList(list: List<ResourceCatalogArtist>?) {
        artists.clear()
        list?.let { artists.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Each position reports its own view type, so a holder is only reused for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return artists.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistViewHolder {
        return ArtistViewHolder(ArtistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ArtistViewHolder, position: Int) {
        val artist = artists[position]
        // A missing nested artist leaves both the picture URL and the name null.
        val pictureUrl = artist.artist?.profilePicture
        val artistName = artist.artist?.name

        holder.binding.apply {
            val options = RequestOptions()
            // The corner radius goes through dpToPx(10), so it follows screen density, and it is
            // applied after the centre crop. The placeholder colour shows while the picture loads.
            options.transform(CenterCrop(), RoundedCorners(dpToPx(10)))
            options.placeholder(R.color.image_placeholder_color)
            Glide.with(root).load(pictureUrl).centerCrop().apply(options).into(image)

            name.text = artistName

            root.setOnClickListener(ArtistClickListener(this@ArtistAdapter, artist))
        }
    }

    inner class ArtistViewHolder(val binding: ArtistItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
