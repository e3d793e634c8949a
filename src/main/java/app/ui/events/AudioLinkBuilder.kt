package app.ui.events

import com.google.firebase.dynamiclinks.DynamicLink
import id_.norrilor.android.data.model.ResourceAudio

/**
 * Fills a dynamic link builder with the audio player link of [audio] (the same link
 * ViewStateLambda's kind 2 builds).
 */
class AudioLinkBuilder(val audio: ResourceAudio?, val kind: Int) : (DynamicLink.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.Builder) {
        ViewStateLambda(audio, 2).invoke(builder)
    }
}
