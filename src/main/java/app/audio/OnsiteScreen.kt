package app.audio

import app.ui.BaseFragment

/**
 * The screen ResourcesStateHandler's dialog kind drives: its submit shows a loading dialog, then a
 * success dialog (whose dismiss runs OnsiteScreenAction) or an error dialog.
 */
open class OnsiteScreen : BaseFragment()
