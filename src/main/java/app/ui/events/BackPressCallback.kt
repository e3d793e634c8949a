package app.ui.events

import androidx.activity.OnBackPressedCallback

/**
 * Every back press delivered to this callback is forwarded to host.dismiss().
 */
class BackPressCallback(val host: AudioPlayerSheet) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        host.dismiss()
    }
}
