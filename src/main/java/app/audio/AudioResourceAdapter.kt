/*
 * Shows each ResourceContent in contents as a card with two images and a title, and hands each tap
 * to ResourceContentClickListener, which calls back into host. The list starts empty and is filled
 * only from outside, through contents or its alias items. The adapter sends no change
 * notifications itself.
 */
package app.audio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.DualImageCardBinding
import app.util3.dpToPx
import com.bumptech.glide.Glide
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ResourceContent
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class AudioResourceAdapter(
    val host: ResourceDetailFragment
) : RecyclerView.Adapter<ViewHolder>() {
    val contents: ArrayList<ResourceContent>

    /** The rows under the name the recently-played observer fills them by. */
    val items: ArrayList<ResourceContent> get() = contents

    override fun getItemCount(): Int {
        return contents.size
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses a
     * holder built for one position at another. onCreateViewHolder receives this value in the
     * parameter it names position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewHolder: AudioViewHolder = holder as AudioViewHolder
        val content = contents[position]
        val binding: DualImageCardBinding = viewHolder.binding
        val requestManager: com.bumptech.glide.RequestManager = Glide.with(binding.root)
        val audio = content.audio
        // Both image URLs are read through the audio. A content without audio gets null loads,
        // which leave the placeholder showing, and its title is set to null.
        val albumImage: String? = audio?.catalog?.albumImage
        requestManager
            .load(albumImage)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCorners(dpToPx(10))
                    )
                    .placeholder(R.drawable.artist_image_placeholder)
            )
            .into(binding.imageA)

        val view: View = binding.root
        val typeImage: String? = audio?.audioType?.appImage2?.url
        Glide.with(view)
            .load(typeImage)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCorners(dpToPx(10))
                    )
                    .placeholder(R.drawable.artist_image_placeholder)
            )
            .into(binding.imageB)

        binding.title.text = audio?.name
        // A new listener is attached on every bind, so a tap always refers to the content now at
        // this position.
        view.setOnClickListener(ResourceContentClickListener(this, content))
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        val binding: DualImageCardBinding = DualImageCardBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return AudioViewHolder(binding)
    }

    inner class AudioViewHolder(val binding: DualImageCardBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    init {
        contents = ArrayList()
    }
}
