package app.ministry4

import kotlinx.coroutines.channels.Channel

/** One-off events a screen sends itself from its handlers (the form closes on Dismiss). */
sealed class UiEvents {
    object Dismiss : UiEvents()
}

/** A screen's event channel, read by the screen while its view is shown. */
class ScreenUi {
    val events = Channel<UiEvents>(Channel.UNLIMITED)
}
