/*
 * Backs the education edit form. On creation it marks educationsResult as Loading and then fills
 * it with the education levels loaded from the repository. saveEducation sends the user, level and
 * education ids and posts the converted result to saveResult. Any missing id is sent as -1.
 */
package app.profile2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.RemoteApi as UserRepository
import app.response.NewEducationResponse
import app.menu.ApiResult
import app.menu.Resource2
import app.menu.toResource
import id_.norrilor.android.data.model.Education
import id_.norrilor.android.data.model.EducationLevel
import kotlinx.coroutines.launch

class EditEducationViewModel(
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * Starts at -1, but the fragment overwrites it and may set null; saveEducation maps null back
     * to -1.
     */
    var userId: Int? = -1
    val educations = ArrayList<Education>()
    val educationLevels = ArrayList<EducationLevel>()

    private val _educationsResult = MutableLiveData<Resource2<NewEducationResponse>>()
    val educationsResult: LiveData<Resource2<NewEducationResponse>> = _educationsResult
    private val _saveResult = MutableLiveData<Resource2<Any>>()
    val saveResult: LiveData<Resource2<Any>> = _saveResult
    /** The save result as the save button's listener posts Loading into it. */
    val mutableSaveResult: MutableLiveData<Resource2<Any>> get() = _saveResult
    init {
        // Set synchronously so an observer attached right after construction sees Loading before
        // the request completes.
        _educationsResult.value = Resource2.Loading(null)
        viewModelScope.launch {
            _educationsResult.value = (userRepository.loadEducationLevels() as ApiResult<NewEducationResponse>).toResource()
        }
    }

    /**
     * For example, saveEducation(null, 3) with userId 12 sends (12, -1, 3).
     */
    fun saveEducation(levelId: Int?, educationId: Int?) {
        viewModelScope.launch {
            _saveResult.value = userRepository.saveEducation(
                userId ?: -1,
                levelId ?: -1,
                educationId ?: -1
            ).toResource()
        }
    }
}
