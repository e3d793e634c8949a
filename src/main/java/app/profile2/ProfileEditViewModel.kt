package app.profile2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.remote.RemoteApi
import app.menu.Resource2
import app.menu.toResource
import java.io.File

/**
 * Callers must set photoFile and selectedId themselves; uploadProfilePicture does not read or
 * update them.
 */
class ProfileEditViewModel(private val userRepository: RemoteApi) : ViewModel() {
    var selectedId: Int? = null
    var selectedItem: ProfilePictureFragment.Data? = null
    var photoFile: File? = null

    private val mutableResult = MutableLiveData<Resource2<Any>>()
    val result: LiveData<Resource2<Any>> = mutableResult

    suspend fun uploadProfilePicture(recordId: Int, fileId: String, photoFile: File?) {
        // This uses value rather than postValue, so it must resume on the main thread. Observers
        // get only the final result, never a loading state.
        mutableResult.value = userRepository.uploadFile(recordId, fileId, photoFile).toResource()
    }

    /** The user the screen edits (selectedId, set from the screen's data). */
    val userId: Int? get() = selectedId

    /** Saves the user's name with the picked photo (none when no new photo was picked). */
    fun saveProfile(userId: Int, name: String, photoFile: File?) {
        viewModelScope.launch {
            mutableResult.value = Resource2.Loading(null)
            uploadProfilePicture(userId, name, photoFile)
        }
    }
}
