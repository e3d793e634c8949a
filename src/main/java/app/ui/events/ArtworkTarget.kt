package app.ui.events

/** The home player's artwork target under the name the resource observer uses. */
typealias ArtworkTarget = AudioArtworkTarget
