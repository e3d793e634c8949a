/*
 * Handles a tap in the audio options sheet by asking the resources screen to open the player on
 * this audio alone, queuing -1 when there is no audio.
 */
package app.resources.player

import android.view.View
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.feature.resources.ResourcesActivity

class AudioClickListener(private val fragment: AudioOptionsFragment, private val audio: ResourceAudio?) : View.OnClickListener {

    override fun onClick(v: View) {
        (fragment.activity as ResourcesActivity).openAudioPlayer(true, audio?.id, arrayListOf(audio?.id ?: -1))
    }
}
