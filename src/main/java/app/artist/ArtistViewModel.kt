package app.artist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.menu.Resource2
import app.remote.DispatchGateway
import app.response.ResourceArtistResponse
import id_.norrilor.android.data.model.ResourceArtist

/**
 * The artist screen's state (SpeakerFragment). ArtistLoadCoroutine fills [resultLiveData] from
 * [repository]; a successful load is passed on to [artistLiveData].
 */
class ArtistViewModel(val repository: DispatchGateway) : ViewModel() {

    var artistId: Int? = null
    var fromSearch: Boolean? = null
    var artist: ResourceArtist? = null

    val resultLiveData = MutableLiveData<Resource2<ResourceArtistResponse?>>()

    /** The row picked in the similar-artists list; null clears it. */
    val artistSelection = MutableLiveData<ResourceArtist?>()

    val artistLiveData: LiveData<ResourceArtistResponse> = MediatorLiveData<ResourceArtistResponse>().apply {
        addSource(resultLiveData) { result ->
            if (result is Resource2.Success) result.data?.let { artist = it.artist; value = it }
        }
    }

    val speakerLiveData = MutableLiveData<SpeakerArtistSelection>()
    var speakerSelection: SpeakerArtistSelection? = null

    /** Loads the audio's detail and hands it to the player as a one-item playlist. */
    suspend fun playAudio(audioId: Int?) {
        val result = CoroutineRunner.instance.runSuspending {
            repository.contentService.getAudioDetail(audioId, if (fromSearch == true) 1 else 0)
        }
        val audio = (result as? ApiResult.Success)?.data?.audio ?: return
        val selection = SpeakerArtistSelection(arrayListOf(audio), 0)
        speakerSelection = selection
        speakerLiveData.value = selection
    }
}
