/*
 * Shows a list of Information records in a RecyclerView with two row kinds: records whose position
 * field is -1 get an empty placeholder row, and all others get an item row with a thumbnail, a
 * title and a meta line. Binding builds the meta text from the post date and category, then picks
 * the thumbnail source from the document's type name. Video thumbnails are loaded through Glide
 * with a ThumbnailLoadCallback, which sets the placeholder and the thumbnail click once loading
 * ends. Image and other types set them right away. Every click reports the record to the
 * HomeFragment's eventClicked.
 */
package app.information

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayoutManager
import app.databinding.InformationItemBinding
import app.databinding.RootLinearBinding
import app.ui.events.HomeFragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Information
import app.checkin.ui.ViewInflater
import com.bumptech.glide.request.RequestOptions
import app.util3.formatLongDate
import app.youtube.YoutubeHelper
import java.util.Locale

class InformationAdapter(val listener: HomeFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable; nothing shown here fills it or tells the adapter that it changed. Its
     * indexes are the adapter positions.
     */
    val items = ArrayList<Information>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // Example: a record with position -1 gives view type 0 (placeholder), and a record with
        // position 3 gives 1 (item row).
        return if (items[position].position == -1) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only view type 0 gets the placeholder holder; any other value builds an item row.
        return when {
            viewType != 0 -> InformationViewHolder(
                InformationItemBinding.bind(
                    ViewInflater.inflate(parent, R.layout.information_item, parent, false)
                )
            )
            else -> PlaceholderViewHolder(RootLinearBinding.inflate(LayoutInflater.from(parent.context), parent).root)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Placeholder rows have nothing to bind.
        if (getItemViewType(position) == 1) {
            val information = items[position]
            with(holder as InformationViewHolder) {
                binding.apply {
                    information.apply {
                        thumbnail.apply {
                            val context = root.context
                            val requestOptions = RequestOptions()
                                .placeholder(R.color.placeholder)

                            // Inside a FlexboxLayoutManager the row is kept from shrinking and is
                            // aligned to the start of its line; other layout params are left
                            // untouched.
                            val layoutParams = root.layoutParams
                            when (layoutParams) {
                                is FlexboxLayoutManager.LayoutParams -> {
                                    layoutParams.flexShrink = 0f
                                    layoutParams.alignSelf = AlignSelf.FLEX_START
                                }
                            }
                            // Example: a post date and category "News" give "<formatted date> •
                            // News". A null postAt leaves the date part empty, and a null category
                            // adds no separator.
                            val date =
                                StringBuilder()
                                    .append(postAt?.formatLongDate() ?: "")

                            val category = informationCategory?.let {
                                StringBuilder(" \u2022 ")
                                    .append(informationCategory?.name)
                                    .toString()
                            } ?: ""
                            date.append(category)

                            val meta = date.toString()
                            // The name is lowercased with the default locale, so "Video" and
                            // "VIDEO" both match. A null document or type falls through to the
                            // else branch.
                            when (document?.documentType?.typeName
                                ?.lowercase(Locale.getDefault())) {
                                "video" -> {
                                    // The thumbnail URL comes from passing documentUrl, or an
                                    // empty string when it is null, through extractVideoId and
                                    // then buildThumbnailUrl. Placeholder visibility and the
                                    // thumbnail click are left to the callback.
                                    Glide.with(root).load(
                                        YoutubeHelper.extractVideoId(
                                            document?.documentUrl ?: ""
                                        )
                                            .let { YoutubeHelper.buildThumbnailUrl(it) }
                                    )
                                        .apply(requestOptions)
                                        .listener(
                                            ThumbnailLoadCallback(
                                                binding, this@InformationAdapter, information
                                            )
                                        )
                                        .into(this)
                                }
                                "image" -> {
                                    Glide.with(context)
                                        .load(document?.documentUrl ?: "")
                                        .apply(requestOptions)
                                        .into(this)

                                    // With no load listener on these branches, the placeholder is
                                    // hidden and the click is set straight away.
                                    placeholder.visibility = View.GONE
                                    this.setOnClickListener {
                                        listener.eventClicked(information)
                                    }
                                }
                                else -> {
                                    // A load is still started so that, through into(), any earlier
                                    // request on this recycled view is replaced, and the
                                    // placeholder colour applies.
                                    Glide.with(root).load("")
                                        .apply(requestOptions)
                                        .into(this)

                                    placeholder.visibility = View.GONE
                                    this.setOnClickListener {
                                        listener.eventClicked(information)
                                    }
                                }
                            }

                            title.text = name
                            binding.meta.text = meta

                            // A click anywhere on the row reports the same record as a click on
                            // the thumbnail.
                            root.setOnClickListener {
                                listener.eventClicked(information)
                            }
                        }
                    }
                }
            }
        }
    }

    class PlaceholderViewHolder(view: View): RecyclerView.ViewHolder(view)


    /**
     * The binding is kept so that onBindViewHolder can reach the row's views without looking them
     * up again.
     */
    inner class InformationViewHolder(val binding: InformationItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
