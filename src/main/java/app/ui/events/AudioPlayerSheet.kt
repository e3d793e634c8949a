package app.ui.events

/**
 * The home player sheet is the class AudioPlayerFragment of this package: its listeners and
 * observers call it AudioPlayerSheet. Java callers must name AudioPlayerFragment.
 */
typealias AudioPlayerSheet = AudioPlayerFragment
