package app.ui.events

import androidx.activity.OnBackPressedCallback

/**
 * While the audio player sheet's view lives, back closes the sheet instead of leaving the screen.
 */
class AudioPlayerBackPressHandler(val fragment: AudioPlayerFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.dismiss()
    }
}
