/*
 * Shows the audio list screen's contents as a list, with each ResourceContent row rendered as
 * either a header or a content row. A row is a header when its id is -1. A content row shows an
 * artist, an audio or a catalog, checked in that order. The display name goes into the subtitle
 * view and the joined artist names go into the title view. Tapping a content row hands the adapter
 * and that content to AudioItemClickListener.
 */
package app.audio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.IconTitleBinding
import app.databinding.RootLinearBinding
import app.util3.dpToPx
import com.bumptech.glide.Glide
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ResourceContent
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class AudioListContentAdapter(
    val host: AudioListFragment
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * The adapter only reads this list; it is filled from outside, through items.
     */
    val contents: ArrayList<ResourceContent> = ArrayList()

    /** The same list, under the name the state handler uses. */
    val items: ArrayList<ResourceContent> get() = contents

    override fun getItemCount(): Int {
        return contents.size
    }

    // Items with id -1 are headers (type 0), everything else is content (type 1)
    override fun getItemViewType(position: Int): Int {
        return if (contents[position].id == -1) 0 else 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Header rows bind nothing, so they stay as inflated.
        if (getItemViewType(position) == 1) {
            val content = contents[position]
            val viewHolder: ContentViewHolder = holder as ContentViewHolder
            val audio = content.audio
            val artist = content.artist
            val catalog = content.catalog
            // The picture is chosen in this order: the artist's profile picture, then the album
            // image of the audio's catalog, then the catalog's own album image. With none of these
            // it is null, and only the placeholder shows.
            val icon: String? = if (artist != null) {
                artist.profilePicture
            } else {
                if (audio != null) audio.catalog?.albumImage else if (catalog != null) catalog.albumImage else null
            }
            val title: String? = if (artist != null) {
                artist.name
            } else {
                if (audio != null) audio.name else if (catalog != null) catalog.name else null
            }
            var subtitle: String? = null
            // Artist rows never get a line of names. Audio rows drop artists whose name is
            // missing.
            if (artist == null) {
                if (audio != null) {
                    val audioArtists = audio.audioArtists
                    if (audioArtists != null) {
                        subtitle = audioArtists.mapNotNull { it.artist?.name }.joinToString(", ")
                    }
                } else if (catalog != null) {
                    val catalogArtists = catalog.catalogArtists
                    if (catalogArtists != null) {
                        subtitle = catalogArtists.map { it.artist?.name }.joinToString(", ")
                    }
                }
            }
            val binding: IconTitleBinding = viewHolder.binding
            // Artist rows centre their text and add a second centerCrop. Otherwise they load the
            // same 10 dp rounded picture as other rows.
            if (artist != null) {
                binding.subtitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                Glide.with(binding.root)
                    .load(icon)
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                            .placeholder(R.drawable.artist_image_placeholder)
                    )
                    .centerCrop()
                    .into(binding.icon)
            } else {
                binding.subtitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
                Glide.with(binding.root)
                    .load(icon)
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                            .placeholder(R.drawable.artist_image_placeholder)
                    )
                    .into(binding.icon)
            }
            // A row without any name shows "-".
            val subtitleText = title ?: "-"
            binding.subtitle.text = subtitleText
            // A blank list of names hides its view. For example, an audio with an empty
            // audioArtists list joins to "", so that view is gone.
            val isEmpty = subtitle == null || subtitle.isBlank()
            val titleText = subtitle ?: ""
            binding.title.visibility = if (isEmpty) View.GONE else View.VISIBLE
            binding.title.text = titleText
            binding.root.setOnClickListener(AudioItemClickListener(this, content))
        }
    }

    /**
     * The second parameter receives the view type from getItemViewType, so 0 builds a header and
     * any other value builds a content row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        if (position != 0) {
            return ContentViewHolder(
                IconTitleBinding.bind(layoutInflater.inflate(R.layout.resource_see_all_item, parent, false))
            )
        } else {
            return HeaderViewHolder(RootLinearBinding.inflate(layoutInflater, parent).root)
        }
    }

    inner class ContentViewHolder(val binding: IconTitleBinding) : ViewHolder(binding.root)

    class HeaderViewHolder(itemView: View) : ViewHolder(itemView)
}
