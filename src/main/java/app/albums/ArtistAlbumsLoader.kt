/*
 * Passes albums to LiveDataUtils.setLoading, then stores the repository's albums for the artist id
 * and name there.
 */
package app.albums

import app.player.LiveDataUtils
import app.menu.toResource

suspend fun ArtistAlbumsViewModel.loadArtistAlbums() {
    LiveDataUtils.setLoading(null, albums)
    val result = resourcesRepository.getArtistAlbums(artist?.id, artistName)
    albums.value = result.toResource()
}
