/*
 * Shows an artist's catalogs in a RecyclerView, each row with a rounded, center-cropped album
 * image and the catalog name. updateArtists replaces the whole backing list and redraws every row.
 * Binding reads only from the artists list, and a row tap hands this adapter, the row's catalog
 * and kind 0 to CatalogClickListener.
 */
package app.artist

import app.databinding.ArtistCatalogBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ResourceArtistCatalog
import app.util3.dpToPx

/**
 * Displays resource artist catalog
 */

class ArtistCatalogAdapter(val host: SpeakerFragment) :
    RecyclerView.Adapter<ArtistCatalogAdapter.ArtistViewHolder>() {

    /**
     * The adapter owns this list. If it is changed anywhere but in updateArtists, a notify call
     * must follow or the list and the RecyclerView fall out of sync.
     */
    val artists = ArrayList<ResourceArtistCatalog>()

    /** Replaces the shown catalogs and redraws the list. */
    fun updateArtists(catalogs: List<ResourceArtistCatalog>) {
        artists.clear()
        artists.addAll(catalogs)
        notifyDataSetChanged()
    }

    /**
     * Returning the position gives every row its own view type, so a holder is never reused at
     * another position. onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return artists.size
    }

    override fun onBindViewHolder(holder: ArtistViewHolder, position: Int) {
        val item: ResourceArtistCatalog = artists[position]
        // A null catalog leaves both the image URL and the title null.
        val imageUrl: String? = item.catalog?.albumImage
        val title: String? = item.catalog?.name

        holder.binding.apply {
            Glide.with(root).load(imageUrl)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                        .placeholder(R.drawable.placeholder)
                )
                .into(image)
            this.title.text = title
            // A new listener is made on each bind so that it carries this row's item.
            root.setOnClickListener(CatalogClickListener(this@ArtistCatalogAdapter, item, 0))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.artist_catalog, parent, false)
        return ArtistViewHolder(ArtistCatalogBinding.bind(root))
    }

    inner class ArtistViewHolder(
        val binding: ArtistCatalogBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
