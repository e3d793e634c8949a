package app.player

/** The audio the resources player plays now, app-wide (the album screen checks its tracks against it). */
object PlaybackManager {
    /** The id of the audio loaded last into the player; null before any. */
    var currentMediaId: Int? = null
}
