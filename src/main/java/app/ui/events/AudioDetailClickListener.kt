/*
 * Asks the parent HomeAudioDetailDialog to play the audio this detail dialog shows, which may be
 * null.
 */
package app.ui.events

import android.view.View

class AudioDetailClickListener(private val fragment: AudioDetailDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = fragment.parentFragment as HomeAudioDetailDialog
        val audio = fragment.currentAudio
        dialog.playAudio(audio)
    }
}
