/*
 * Binds a list of ResourceContent items to RecyclerView rows for the search screen. Each row shows
 * an image, a title and a description taken from the item's artist, else its audio, else its
 * catalog, and Glide loads the image. Taps on the row and on its favorite button go to listener
 * objects that receive this adapter and the item.
 */
package app.resources4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.artist.ArtistClickListener
import app.databinding.ResourceContentItemBinding
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import id_.norrilor.android.data.model.ResourceContent

class ResourceAdapter(val callbacks: SearchFragment) : RecyclerView.Adapter<ResourceAdapter.ViewHolder>() {
    /** The search screen, under the name the row listeners read it by. */
    val fragment: SearchFragment get() = callbacks


    /**
     * This is the backing list for all rows; contents returns this same object, so rows added
     * under either name are the same rows.
     */
    val items = ArrayList<ResourceContent>()

    /** The rows, under the name the search history handler fills them by. */
    val contents: ArrayList<ResourceContent> get() = items

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding = ResourceContentItemBinding.inflate(inflater, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        // Artist wins over audio, and audio over catalog: an item holding both an artist and an
        // audio shows the artist image, the artist name and the fixed description.
        val imageUrl = if (item.artist != null)
            item.artist!!.image
        else if (item.audio != null)
            item.audio!!.catalog?.image
        else if (item.catalog != null)
            item.catalog!!.image
        else
            null

        val title = if (item.artist != null)
            item.artist!!.name
        else if (item.audio != null)
            item.audio!!.title
        else if (item.catalog != null)
            item.catalog!!.title
        else
            null

        val description = if (item.artist != null)
            "Speaker"
        else if (item.audio != null)
            item.audio!!.audioType?.name
        else if (item.catalog != null)
            // For a catalog, the artists' names are joined, so two artists named A and B give "A,
            // B".
            item.catalog!!.artists?.map { it.artist?.name }?.joinToString(", ")
        else
            null

        val isForArtist = item.artist != null

        with(holder.binding) {
            // The artist and non-artist branches differ only in their placeholder image and an
            // extra centerCrop call; both round the corners by 10 dp.
            if (isForArtist) {
                Glide.with(root)
                    .load(imageUrl)
                    .apply(RequestOptions().apply {
                        transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                        placeholder(R.drawable.artist_placeholder)
                    })
                    .centerCrop()
                    .into(icon)
            } else {
                Glide.with(root)
                    .load(imageUrl)
                    .apply(RequestOptions().apply {
                        transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                        placeholder(R.drawable.image_placeholder)
                    })
                    .into(icon)
            }

            // A missing title shows "-", and a missing description stays blank.
            this.title.text = title ?: "-"
            this.description.text = description ?: ""

            // Both listeners are set again on each bind, so a reused holder acts on its current
            // item.
            favoriteButton.setOnClickListener(ArtistClickListener(this@ResourceAdapter, item, 1))
            root.setOnClickListener(ContentClickListener(this@ResourceAdapter, item))
        }
    }

    inner class ViewHolder(
        val binding: ResourceContentItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
