package app.ui.events

/**
 * The home player sheet (AudioPlayerFragment of this package) as the audio detail dialog's
 * parent: its listeners call it HomeAudioDetailDialog. Java callers must name AudioPlayerFragment.
 */
typealias HomeAudioDetailDialog = AudioPlayerFragment
