/*
 * Serves two screens with one click handler, and the kind decides how the item and the target are
 * cast. With kind 0, the item is an audio and the target is the options sheet: the audio's first
 * artist is opened if present, and the sheet closes either way. Any other kind treats them as a
 * support category and its adapter.
 */
package app.resources.player

import android.os.Parcelable
import android.view.View
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.data.model.SupportCategory
import id_.norrilor.android.feature.resources.ResourcesActivity

class ParcelableClickListener(private val kind: Int, private val item: Parcelable?, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val audio = item as ResourceAudio?
                // Opens the first artist of the audio
                val artistId = audio?.audioArtists?.getOrNull(0)?.artist?.id
                val fragment = target as AudioOptionsFragment
                if (artistId != null) {
                    (fragment.activity as ResourcesActivity).openArtist(artistId.toInt())
                }
                fragment.dismiss()
            }
            else -> {
                val category = item as SupportCategory
                // A null disabled flag counts as enabled, so only an explicit true ignores the
                // tap.
                if (category.disabled != true) {
                    val dialog = (target as SupportCategoryAdapter).dialog
                    // The dialog is dismissed before the listener hears of the choice.
                    dialog.dismiss()
                    val link = category.link
                    // A category with a non-blank WhatsApp inquiry number is reported as a link,
                    // and any other category as a selection made from the dialog's source.
                    if (!link.isNullOrBlank()) {
                        dialog.listener?.onLinkSelected(category)
                    } else {
                        dialog.listener?.onCategorySelected(dialog.source, category)
                    }
                }
            }
        }
    }
}

/** The category's chat link: its WhatsApp inquiry number, as the category sheet's row opens it. */
private val SupportCategory.link: String? get() = inquiryWhatsapp
