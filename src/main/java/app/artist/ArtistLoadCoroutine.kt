/*
 * Marks resultLiveData as loading, fetches the artist from the repository by id and search flag,
 * and then publishes the converted result.
 */
package app.artist

import app.player.setLoading
import app.menu.toResource

suspend fun ArtistLoadCoroutine(viewModel: ArtistViewModel) {
  setLoading(null, viewModel.resultLiveData)
  val artistId = viewModel.artistId
  val fromSearch = viewModel.fromSearch
  val apiResult = viewModel.repository.getArtist(artistId, fromSearch)
  viewModel.resultLiveData.value = apiResult.toResource()
}
