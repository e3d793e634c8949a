package app.ui.events

import app.resources.player.AudioPlayerFragment
import id_.norrilor.android.feature.resources.ResourcesActivity

/** The resources screen's current fragment (its player sheet) under the property name the state observer reads. */
val ResourcesActivity.currentFragment: AudioPlayerFragment? get() = getCurrentFragment()
