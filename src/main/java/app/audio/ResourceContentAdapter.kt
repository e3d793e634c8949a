/*
 * Shows a mixed list of resource contents as artist, audio or album cards inside one horizontal
 * row. The owner fills items and notifies the adapter. getItemViewType picks a type per entry,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder loads images with Glide
 * and sets the texts. It also attaches click listeners that carry this adapter so they can reach
 * its fragment.
 */
package app.audio

import id_.norrilor.android.R
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconCardBinding
import app.databinding.ImageTextRowBindingY
import app.databinding.ImageTwoTextCardBinding
import unnamed.getInflater
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.util3.dpToPx
import com.bumptech.glide.Glide
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.data.model.ResourceContent

class ResourceContentAdapter(val onClickListener: ResourceDetailFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled from outside: ResourceListAdapter clears it, adds one section's contents and calls
     * notifyDataSetChanged.
     */
    val items = arrayListOf<ResourceContent>()

    /** The resources screen the rows belong to (the row click listeners read it). */
    @JvmField
    val fragment: ResourceDetailFragment = onClickListener

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        // The order sets precedence: artist wins over audio, and audio wins over catalog. An entry
        // with no artist, audio or catalog also gets type 1. For example, (null, null, catalog)
        // gives 2, but (null, null, null) gives 1.
        return if (item.artist != null)
            0
        else if (item.audio != null || item.catalog == null)
            1
        else
            2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Recomputing the type here gives the same answer as at creation, so the holder casts
        // below match the class built for this position.
        when (getItemViewType(position)) {
            0 -> {
                items[position].artist?.apply {
                    val artistHolder = holder as ArtistViewHolder

                    artistHolder.binding.apply {
                        Glide.with(root)
                            .load(profilePicture)
                            .apply {
                                // Profile pictures are cut to a circle, with the user icon shown
                                // until the image loads.
                                transform(CircleCrop())
                                placeholder(R.drawable.ic_user)

                            }
                            .into(icon)


                        titleText.text = name ?: "-"

                        root.setOnClickListener(
                            ResourceItemClickListener(
                                this@ResourceContentAdapter,
                                items[position].artist,
                                0
                            )
                        )
                    }
                }
            }
            1 -> {
                items[position].audio?.apply {
                    val audioHolder = holder as AudioViewHolder
                    audioHolder.bindAudio(this)
                }
            }
            2 -> {
                items[position].catalog?.apply {
                    val albumHolder = holder as CatalogViewHolder

                    albumHolder.binding.apply {
                        Glide.with(root)
                            .load(albumImage)
                            .apply {
                                // Album art is center-cropped, then given corners rounded by 10dp
                                // converted to pixels.
                                transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                                placeholder(R.drawable.ic_album_placeholder)
                            }
                            .into(icon)

                        subtitle.text = name ?: "-"

                        // Artist names are joined with ", ", so two artists give "A, B". If
                        // catalogArtists is null, the text is set to null.
                        title.text = catalogArtists?.map {
                            it.artist?.name
                        }?.joinToString(", ")

                        root.setOnClickListener(AlbumClickListener(this@ResourceContentAdapter, items[position].catalog))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.getInflater()

        // Types 0 and 2 get their own bindings; the else branch takes type 1 and any other value.
        return when (viewType) {
            0 -> {
                ImageTextRowBindingY.inflate(inflater, parent, false).let {
                    ArtistViewHolder(it)
                }

            }
            2 -> {
                IconCardBinding.inflate(inflater, parent, false).let {
                    CatalogViewHolder(it)
                }
            }
            else -> {
                ImageTwoTextCardBinding.inflate(inflater, parent).let {
                    AudioViewHolder(it)
                }
            }
        }
    }

    inner class ArtistViewHolder(val binding: ImageTextRowBindingY) :
        RecyclerView.ViewHolder(binding.root)

    inner class AudioViewHolder(val binding: ImageTwoTextCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills an audio card. The catalog's album art goes in icon and the audio type's appImage2
         * in secondIcon. The name goes in secondText, or "-" when absent, and the artists go in
         * firstText.
         */
        fun bindAudio(audio: ResourceAudio) {
            binding.apply {
                Glide.with(root)
                    .load(
                        audio.catalog?.albumImage
                    )
                    .apply {
                        transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                        placeholder(R.drawable.ic_album_placeholder)
                    }
                    .into(icon)

                Glide.with(root)
                    .load(
                        audio.audioType?.appImage2?.url
                    )
                    .apply {
                        transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                        placeholder(R.drawable.ic_album_placeholder)
                    }
                    .into(secondIcon)

                secondText.text = audio.name ?: "-"
                // mapNotNull drops artists without a name, so A, a nameless artist and B show as
                // "A, B".
                firstText.text = audio.audioArtists?.mapNotNull {
                    it.artist?.name
                }?.joinToString(", ")

                // Code 0 makes ResourceClickListener send sermons and podcasts to the podcast
                // screen and queue everything else.
                root.setOnClickListener(
                    ResourceClickListener(this@ResourceContentAdapter, audio,0)
                )
            }
        }
    }

    inner class CatalogViewHolder(val binding: IconCardBinding) :
        RecyclerView.ViewHolder(binding.root)

}
