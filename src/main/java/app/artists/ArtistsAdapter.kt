/*
 * Displays artist cards in a RecyclerView from a list that callers fill and then notify. An entry
 * whose id is -1 becomes view type 0 and gets a bare holder with nothing bound; every other entry
 * is type 1, whose holder carries the item binding and is filled with picture, name and click
 * handler.
 */
package app.artists

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ArtistItemBinding
import app.databinding.RootLinearBinding
import app.util3.dpToPx
import com.bumptech.glide.Glide
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ResourceArtist

class ArtistsAdapter(
    val fragment: ArtistsFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nothing here notifies on change; whoever adds items must call a notify method afterwards.
     */
    val artists = ArrayList<ResourceArtist>()

    override fun getItemCount(): Int = artists.size

    override fun getItemViewType(position: Int): Int {
        val artist = artists[position]
        return if (artist.id == -1) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 0 rows are left unbound, so the cast to ArtistViewHolder below only runs for type 1
        // holders.
        if (getItemViewType(position) == 1) {
            val currentItem  = artists[position]
            val binding = (holder as ArtistViewHolder).binding
            // Picture options: transformations with a 10dp radius and a default drawable
            val options = RequestOptions()
            options.transform(CenterCrop(), RoundedCorners(dpToPx(10)))
            options.placeholder(R.drawable.artist_image_placeholder)
            // Requests are tied to the row's root view; the 10dp radius passes through dpToPx
            // before use.
            Glide.with(binding.root).load(currentItem.profilePicture).centerCrop().apply(options).into(binding.artistImage)
            binding.artistName.text = currentItem.name
            binding.root.setOnClickListener(
                ArtistClickListener(this, currentItem)
            )
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == 0) {
            val b = RootLinearBinding.inflate(inflater, parent)
            LoadingViewHolder(b.root)
        } else {
            val b = ArtistItemBinding.inflate(inflater, parent, false)
            ArtistViewHolder(b)
        }
    }


    inner class ArtistViewHolder(val binding: ArtistItemBinding) : RecyclerView.ViewHolder(binding.root)
    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
