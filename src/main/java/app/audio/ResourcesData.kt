package app.audio

import app.response.ResourcePlaylistsResponse
import id_.norrilor.android.data.model.Resource

/** A page of the resources screen: the church playlists of the selected audio type. */
typealias ResourcesData = ResourcePlaylistsResponse

/** The playlists of the page, each with its latest contents. */
val ResourcesData.audios: ArrayList<Resource>? get() = churchPlaylists?.data
