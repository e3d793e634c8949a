/*
 * Handles a row tap for two kinds of adapter, chosen by the type code given at construction. Code
 * 0 expects a ResourceAudio in a ResourceContentAdapter and acts through that adapter's fragment.
 * Any other code expects a ProgramTicketDocument in a TicketDocumentAdapter and acts through its
 * callback. A mismatched item or owner fails its cast.
 */
package app.audio

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.course.list.TicketDocumentAdapter
import appointment.DocumentViewModel
import app.menu.WebViewLauncher
import id_.norrilor.android.data.model.ProgramTicketDocument
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.feature.resources.ResourcesActivity
import java.util.Locale

class ResourceClickListener(
    val owner : RecyclerView.Adapter<*>,
    val item : Parcelable,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            0 -> {
                // Kotlin's lowercase() ignores the device locale, so "Sermon" or "PODCAST" also
                // match below. A missing audio type gives null and falls to the queue branch.
                val targetType = (item as ResourceAudio).audioType?.name?.lowercase()

                (owner as ResourceContentAdapter).onClickListener.apply{
                    if (targetType == "sermon" || targetType == "podcast") {
                        startActivity(ResourcesActivity.newIntent(
                            requireActivity(),
                                ResourcesActivity.ResourceType.PODCAST, null, null, item.id, null, null
                        ))
                    } else {
                        // Other audio is queued alone as a one-element id list, with -1 used when
                        // the id is null.
                        updateQueue(
                            null,
                            item.id,
                            arrayListOf(item.id ?: -1)
                        )
                    }
                }
            }
            else -> {
                (owner as TicketDocumentAdapter).callback.apply {
                    (courseViewModel as DocumentViewModel)
                        .trackDocument((item as ProgramTicketDocument).id)

                    // The document is tracked first. A url ending in .pdf opens in the in-app web
                    // view with the document name, or empty if it has none. Any other url goes to
                    // an ACTION_VIEW intent, and a null url opens nothing.
                    val url = item.document?.documentUrl
                    if (url != null && url.endsWith(".pdf")) {
                        WebViewLauncher.open(
                            requireActivity(),
                            url,
                            item.document!!.documentName?: "",
                            true
                        )
                    } else if (url != null) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                }

            }
        }
    }

}
