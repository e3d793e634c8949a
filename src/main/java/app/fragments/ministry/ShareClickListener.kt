/*
 * Handles two separate kinds of click, chosen by type. Type 0 toggles the expanded row of a
 * MinistryInviteAdapter, with first as the adapter and second as the tapped InviteViewHolder. Any
 * other type shares an Information item through the NewsFragment given as second. With no document
 * URL it sends plain text. For a non-image document it sends the link followed by the text. For an
 * image it loads a bitmap and hands it to NewsShareCallback.
 */
package app.fragments.ministry

import android.content.Intent
import android.net.Uri
import android.view.View
import app.injection.NewsFragment
import app.injection.NewsShareCallback
import com.bumptech.glide.Glide
import id_.norrilor.android.data.model.Information

class ShareClickListener(private val type: Int, private val first: Any, private val second: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> with(first as MinistryInviteAdapter) {
                val holder = second as MinistryInviteAdapter.InviteViewHolder
                // Tapping the expanded row collapses it, and tapping another row moves the
                // expansion: with 2 selected, tapping row 2 gives -1 and tapping row 4 gives 4.
                selectedPosition = if (selectedPosition == holder.bindingAdapterPosition) {
                    -1
                } else holder.bindingAdapterPosition
                // A full refresh redraws both the old and the new row's panels.
                notifyDataSetChanged()
            }
            else -> {
                // A fixed store link is appended to every shared text.
                val url = Uri
                    .parse("https://play.google.com/store/apps/details?id=mobile.app.android.example")
                val feed = first as Information
                val description =
                    "${feed.name}\n\n${feed.description}\n\n$url"
                val image = feed.document?.documentUrl
                // Without a document URL only the text is shared.
                if (image == null) {
                    val sendIntent: Intent = Intent().apply {
                        type = "text/plain"
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, description)
                    }
                    (second as NewsFragment).startActivity(Intent.createChooser(sendIntent, "Share"))
                } else if (feed.document?.documentType?.typeName?.lowercase() != "image") {
                    val link = feed.document?.documentUrl
                    val sendIntent: Intent = Intent().apply {
                        type = "text/plain"
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, "$link\n\n$description")
                    }
                    (second as NewsFragment).startActivity(Intent.createChooser(sendIntent, "Share"))
                } else if (feed.document?.documentType?.typeName?.lowercase() == "image") {
                    // The image is fetched as a bitmap, and NewsShareCallback receives it together
                    // with the description text.
                    Glide.with(second as NewsFragment)
                        .asBitmap()
                        .load(feed.document?.documentUrl)
                        .into(NewsShareCallback(second as NewsFragment, description))
                }
            }
        }
    }
}
