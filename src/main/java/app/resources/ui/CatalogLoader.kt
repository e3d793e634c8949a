package app.resources.ui

import androidx.lifecycle.viewModelScope
import app.player.LiveDataUtils
import app.menu.toResource
import kotlinx.coroutines.launch

fun AlbumViewModel.loadCatalog() {
    viewModelScope.launch {
        LiveDataUtils.postLoading(null, _catalogLiveData)
        val result =
            resourcesRepository.fetchAlbum(albumId)
        // viewModelScope runs on the main thread, so setting value directly is allowed.
        _catalogLiveData.value = result.toResource()
        // The album's details (title, tracks, artists) come from the same read.
        showAlbum(result.toResource())
    }
}
