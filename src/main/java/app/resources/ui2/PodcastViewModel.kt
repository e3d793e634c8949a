/*
 * Holds the podcast screen's inputs and two LiveData results. The fragment sets podcastId and
 * fromSearch before calling loadResources. The load functions write the internal mutable fields,
 * and observers read the read-only views of those fields.
 */
package app.resources.ui2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.Resource2
import app.remote.DispatchGateway
import app.response.ResourceAudioResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import id_.norrilor.android.data.model.ResourceAudio
import javax.inject.Inject

@HiltViewModel
class PodcastViewModel @Inject constructor(
    val resourcesRepository: DispatchGateway
) : ViewModel() {

    var podcastId: Int? = null
    var fromSearch: Boolean? = null
    var audio: ResourceAudio? = null

    /**
     * Null before the first load and during each fetch, because loadResources sets it to null
     * first.
     */
    internal val resourcesMutable: MutableLiveData<Resource2<ResourceAudioResponse>> =
        MutableLiveData()
    val resources: LiveData<Resource2<ResourceAudioResponse>> = resourcesMutable

    internal val podcastMutable: MutableLiveData<Resource2<ResourceAudioResponse>> =
        MutableLiveData()
    val podcast: LiveData<Resource2<ResourceAudioResponse>> = podcastMutable
}
