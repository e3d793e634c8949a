package app.resources.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.Resource2
import app.remote.DispatchGateway
import id_.norrilor.android.data.model.ResourceAudio
import javax.inject.Inject

class PlayerViewModel @Inject constructor(
    resourcesRepository: DispatchGateway
) : ViewModel() {

    /**
     * Exposed so the fetchAudioInfo extension can reach the repository.
     */
    val repository = resourcesRepository

    var audio: ResourceAudio? = null

    /** The audio shown, under the name the player's click handlers read. */
    val resourceAudio: ResourceAudio? get() = audio

    /** The unread inbox count the player screen shows in its menu. */
    var position: Int? = null

    val mutableResult = MutableLiveData<Resource2<Any?>>()
    /**
     * Same object as mutableResult, typed read-only for observers.
     */
    val result = mutableResult as LiveData<Resource2<Any?>>

    val mutablePlaying = MutableLiveData<Boolean>()
    val playing = mutablePlaying as LiveData<Boolean>
}
