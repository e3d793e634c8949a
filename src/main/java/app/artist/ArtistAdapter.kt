/*
 * Shows artists as rows of a circle-cropped picture and a name, and reports a tapped row by
 * writing its artist into the owning fragment's view model as artistSelection. The list is filled
 * only through updateArtists, which swaps the whole contents and redraws every row.
 * getItemViewType returns the position, so RecyclerView treats each row as its own view type.
 */
package app.artist

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ImageTextRowBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ResourceArtist

class ArtistAdapter(val fragment: SpeakerFragment) :
  RecyclerView.Adapter<ArtistAdapter.ArtistViewHolder>() {
  /**
   * Backing list read by position in onBindViewHolder and sized by getItemCount; it must change
   * only together with a notify call.
   */
  val artists = ArrayList<ResourceArtist>()

  /** Replaces the shown (similar) artists and redraws the list. */
  fun updateArtists(newArtists: List<ResourceArtist>) {
    // Clearing before adding keeps duplicates out, and notifyDataSetChanged redraws all rows
    // because no diff is computed.
    artists.clear()
    artists.addAll(newArtists)
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(viewHolder: ArtistViewHolder, position: Int) {
    val artist = artists[position]
    val imageUrl = artist.profilePicture
    val label = artist.name
    viewHolder.binding.apply {
      // Until the picture loads, the placeholder drawable shows, and the circle crop applies to
      // the loaded image.
      val requestOptions = RequestOptions()
      requestOptions.transform(CircleCrop())
      requestOptions.placeholder(R.drawable.artist_image_placeholder)
      Glide.with(root).load(imageUrl).apply(requestOptions).into(icon)
      this.label.text = label
      // The listener is set again on every bind, so it captures the artist at this position now.
      root.setOnClickListener { fragment.viewModel.artistSelection.value = artist }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ArtistViewHolder {
    val binding = ImageTextRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ArtistViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return artists.size
  }

  override fun getItemViewType(position: Int): Int {
    return position
  }

  inner class ArtistViewHolder(val binding: ImageTextRowBinding) : RecyclerView.ViewHolder(binding.root)
}
