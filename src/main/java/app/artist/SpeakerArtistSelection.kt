package app.artist

import id_.norrilor.android.data.model.ResourceAudio

/** What the artist screen hands to the player: the playlist and the index to start at. */
data class SpeakerArtistSelection(val playlist: ArrayList<ResourceAudio>, val itemSelection: Int) {
    val speakers: ArrayList<ResourceAudio> get() = playlist
}
