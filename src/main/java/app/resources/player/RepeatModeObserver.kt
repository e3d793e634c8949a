package app.resources.player

/** The player sheet's repeat-mode observer is StateUpdateFunction kind 0 (icon, navigation, view model). */
typealias RepeatModeObserver = StateUpdateFunction
