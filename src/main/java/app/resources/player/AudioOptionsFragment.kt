package app.resources.player

/**
 * The audio options sheet (play, go to artist, go to album) is PlayerFragment: the play and
 * artist listeners name it so.
 */
typealias AudioOptionsFragment = PlayerFragment
