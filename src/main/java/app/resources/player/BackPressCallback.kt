package app.resources.player

import androidx.activity.OnBackPressedCallback

class BackPressCallback(val fragment: AudioPlayerFragment) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Removes the ticker before dismiss() so it stops reposting.
        if (fragment.progressRunnable != null)
            fragment.handler.removeCallbacks(fragment.progressRunnable!!)

        fragment.dismiss()
    }
}
