/*
 * Reloads albumData from an audio id: posts Loading, reads the audio, then shows its catalog's
 * album, fetched with a null id when that read fails.
 */
package app.resources.ui

import androidx.lifecycle.viewModelScope
import app.player.LiveDataUtils
import app.menu.ApiResult
import app.menu.toResource
import kotlinx.coroutines.launch

fun AlbumViewModel.loadAlbum(id: Int?) {
    viewModelScope.launch {
        LiveDataUtils.postLoading(null, _albumLiveData)
        val content =
            resourcesRepository.fetchWithFlag(id, null)
        showAlbum(resourcesRepository.fetchAlbum((content as? ApiResult.Success)?.data?.audio?.catalog?.id).toResource())
    }
}
