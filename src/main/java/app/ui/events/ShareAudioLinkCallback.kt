package app.ui.events

import android.content.Intent
import com.google.firebase.dynamiclinks.ShortDynamicLink
import id_.norrilor.android.data.model.ResourceAudio

/**
 * Shares the short link built for [audio] through the system share sheet, from the home screen.
 */
class ShareAudioLinkCallback(val audio: ResourceAudio?, val fragment: HomeFragment) : (ShortDynamicLink) -> Unit {
    override fun invoke(link: ShortDynamicLink) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, "${audio?.name ?: ""} ${link.shortLink}".trim())
        fragment.startActivity(Intent.createChooser(intent, null))
    }
}
