/*
 * Shows genres as cards in a RecyclerView, each with an image loaded through Glide and the genre's
 * display name. onCreateViewHolder inflates the card layout and builds the binding by hand,
 * looking up its two required children and throwing if either is absent. onBindViewHolder fills a
 * card from the genres list at that position and attaches a click listener that carries the genre.
 * Because of this, the list must be filled before binding, and the adapter must be notified
 * whenever the list changes.
 */
package app.resources4

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.checkin.ui.ViewInflater
import androidx.viewbinding.ViewBindings
import app.databinding.ItemGenreCardBinding
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.util3.dpToPx
import com.bumptech.glide.Glide
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ResourceGenre

class GenreAdapter(@JvmField val fragment: SearchFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val genres = ArrayList<ResourceGenre>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, "parent", R.layout.item_genre_card, parent, false)
        // Id reported when a required child view is missing
        var missingId = R.id.genre_image
        val imageView = ViewBindings.findChildViewById(view, R.id.genre_image) as AppCompatImageView?
        if (imageView != null) {
            missingId = R.id.genre_name
            val textView = ViewBindings.findChildViewById(view, R.id.genre_name) as AppCompatTextView?
            if (textView != null) {
                return GenreViewHolder(ItemGenreCardBinding(view as CardView, imageView, textView))
            }
        }
        val resourceName = view.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getItemCount(): Int = genres.size

    /**
     * Giving each position its own view type stops RecyclerView from reusing a holder built for
     * one position at another.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val genreViewHolder = holder as GenreViewHolder
        val genre = genres[position]
        val imageUrl = genre.imageUrl
        val showName = genre.showName
        val binding = genreViewHolder.binding
        (binding.root as CardView).setOnClickListener(GenreClickListener(this, genre))
        val requestOptions = RequestOptions()
        // The image is cropped to fill the view, then its corners are rounded with a radius of
        // dpToPx(10); the placeholder shows while the image loads.
        requestOptions.transform(CenterCrop(), RoundedCorners(dpToPx(10)))
        requestOptions.placeholder(R.drawable.icon_image_placeholder)
        Glide.with(binding.root as CardView).load(imageUrl).apply(requestOptions).into(binding.clickableClassImageView)
        binding.clickableClassView.setText(showName)
    }

    inner class GenreViewHolder(val binding: ItemGenreCardBinding) : RecyclerView.ViewHolder(binding.root as CardView)
}
