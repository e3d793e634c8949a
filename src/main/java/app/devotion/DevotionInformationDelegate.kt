/*
 * Builds and fills devotion list rows. createViewHolder inflates a row into an
 * InformationViewHolder, and bindViewHolder casts the item to Information, picks a thumbnail
 * source, then sets the name, date and click handler. Video documents load a YouTube thumbnail
 * built from the video id taken from the document URL, while all other documents load the document
 * URL itself.
 */
package app.devotion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.checkin.ui.DialogButtonClickListener
import app.databinding.ItemInformationBinding
import app.home.ContentTypeItem
import app.home.ViewHolderFactory
import com.bumptech.glide.request.RequestOptions
import app.util3.monthDayYear
import app.youtube.YoutubeHelper
import com.bumptech.glide.RequestManager
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Information
import id_.norrilor.android.feature.devotion.DevotionActivity
import java.util.Locale

/** Devotion list delegate. */
class DevotionInformationDelegate(
    val requestManager: RequestManager,
    val activity: DevotionActivity
) : ViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false for attachToParent leaves adding the row to RecyclerView.
        val binding = ItemInformationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InformationViewHolder(binding)
    }

    @Suppress("SetTextI18n")
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: ContentTypeItem) {
        // An item that is not Information throws ClassCastException here.
        item as Information
        val viewHolder = holder as InformationViewHolder

        var detailDataType = ""
        // The match ignores case, so "Video" takes the video branch, and a null document, type or
        // name falls to the else branch.
        if (item.document?.documentType?.typeName?.lowercase(Locale.getDefault()) == "video") {
            detailDataType = "video"
        }

        val binding = viewHolder.binding
        if (detailDataType == "video") {
            // Videos show the thumbnail derived from the document URL
            val docUrl = item.document?.documentUrl ?: ""
            val videoId = YoutubeHelper.extractVideoId(docUrl)
            val thumbnailUrl = YoutubeHelper.buildThumbnailUrl(videoId)
            requestManager
                .load(thumbnailUrl)
                .apply(RequestOptions().placeholder(R.color.image_placeholder_color))
                .into(binding.thumbnail)
        } else {
            requestManager
                .load(item.document?.documentUrl ?: "")
                .apply(RequestOptions().placeholder(R.color.image_placeholder_color))
                .into(binding.thumbnail)
        }

        binding.nameText.text = item.name
        // A null postAt leaves the date empty instead of keeping a recycled row's old text.
        binding.dateText.text = item.postAt?.let { monthDayYear.format(it) } ?: ""
        // The container is hidden on every bind, so a recycled row never shows it.
        binding.container.visibility = View.GONE
        // Each bind sets a new listener, replacing the recycled row's old one so the click carries
        // this item.
        binding.root.setOnClickListener(DialogButtonClickListener(1, this, item))
    }

    inner class InformationViewHolder(val binding: ItemInformationBinding) :
        RecyclerView.ViewHolder(binding.root)
}
