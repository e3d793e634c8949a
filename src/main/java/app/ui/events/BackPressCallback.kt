package app.ui.events

/**
 * Every back press delivered to this callback is forwarded to host.dismiss().
 */
class BackPressCallback(val host: AudioPlayerSheet) : d.v_2(true) {

    override fun b() {
        host.dismiss()
    }
}
