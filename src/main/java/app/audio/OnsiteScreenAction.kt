package app.audio

/** What dismissing OnsiteScreen's success dialog does; kind 0 leaves the screen. */
class OnsiteScreenAction(private val fragment: OnsiteScreen, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
