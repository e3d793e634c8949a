/*
 * Feeds a RecyclerView with ResourceAudio rows of two kinds: an item whose id is -1 becomes an
 * empty plain row (type 0), and any other item becomes an audio card (type 1). resetData replaces
 * the whole list and forces a full rebind. onBindViewHolder then loads the album art with Glide,
 * fills the name and "artists • album" lines, and attaches click listeners that hold this adapter
 * and the item. Those listeners reach the hosting fragment through the viewModel field.
 */
package app.fragments.audio

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.ResourceAudioBinding
import app.databinding.RootLinearBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.util3.dpToPx
import unnamed.getInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.ResourceAudio

class ResourceAudioAdapter(@JvmField val viewModel : FavouritesFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows in display order; getItemViewType and onBindViewHolder index it by position, so its
     * size must stay equal to what getItemCount reports.
     */
    val items = arrayListOf<ResourceAudio>()

    /** Replaces the rows with the given audios (none for null) and redraws the list. */
    fun resetData(audios: List<ResourceAudio>?) {
        items.clear()
        audios?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]


        // An id of -1 marks a row that gets only a bare layout and is never bound.
        if(item.id == -1) {
            return 0
        }
        return 1
    }

    override fun getItemCount(): Int {

        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 0 rows were not built with a ResourceAudioBinding, so returning here keeps them
        // away from the cast below.
        if(getItemViewType(position) == 0) {
            return
        }

        val item = items[position]

        holder as ResourceAudioAdapter.ResourceAudioViewHolder

        val imageUrl = item.catalog?.albumImage

        val albumName = item.catalog?.name

        // Artists without a name are dropped, so names "A", null and "B" join to "A, B"; a null
        // artist list leaves artistName null.
        val artistList = item.audioArtists?.mapNotNull { it.artist?.name }
        val artistName= artistList?.joinToString(", ")
        val audioName = item.name

        val albumArtists = "$artistName \u2022 $albumName"

        holder.binding.apply {

            val requestManager = Glide.with(root)

            val requestOptions = RequestOptions()

            // CenterCrop runs first and RoundedCorners then rounds the cropped bitmap, with a 10
            // dp radius converted to pixels.
            requestOptions.transforms(
                CenterCrop(),
                RoundedCorners(dpToPx(10))
            )

            requestOptions.placeholder(R.drawable.placeholder_square)

            requestManager.load(imageUrl).apply(requestOptions).into(albumImage)

            nameText.text = audioName
            artistText.text = albumArtists


            val isPodcast = item.audioType?.name?.lowercase() =="podcast"

            // The type name is lowercased, so "Podcast" and "SERMON" match too. Both branches set
            // visibility because recycled rows would otherwise keep the previous item's menu
            // state.
            if(isPodcast || item.audioType?.name?.lowercase() == "sermon") {
                menuView.visibility = View.GONE
            } else {


                menuView.visibility = View.VISIBLE

                menuView.setOnClickListener(ResourceAudioMenuClickListener(this@ResourceAudioAdapter, item))
            }

            // A new listener is set on every bind, so a recycled row always points at its current
            // item.
            root.setOnClickListener(ResourceAudioClickListener(this@ResourceAudioAdapter, item))






        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = parent.getInflater()

        if(viewType == 0) {
            val binding = RootLinearBinding.inflate(layoutInflater, parent)

            return PlainViewHolder(binding.root)

        }

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = ResourceAudioBinding.inflate(layoutInflater, parent, false)

        return ResourceAudioViewHolder(binding)
    }


    class PlainViewHolder(view : View) : RecyclerView.ViewHolder(view)



    inner class ResourceAudioViewHolder(val binding : ResourceAudioBinding) : RecyclerView.ViewHolder(binding.root)

}
