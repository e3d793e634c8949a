/*
 * Holds one post-form screen's state: the ids and texts copied from the fragment's arguments, plus
 * two LiveData pairs through which the coroutines launched in viewModelScope deliver the lesson
 * list and the button's load result.
 */
package app.programform2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.dao.AppPreferences
import app.remote.CourseRemoteApi
import app.response.ProgramPostFormResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import id_.norrilor.android.data.model.ProgramPostFormQuestion
import javax.inject.Inject
import app.menu.Resource2

@HiltViewModel
class PostFormViewModel @Inject constructor(
    val courseRepository: CourseRemoteApi,
    val preferencesHelper: AppPreferences
) : ViewModel() {

    @JvmField var ticketId: Int? = null
    var formGroupId: Int? = null
    var formTitle: String? = null
    @JvmField var formDescription: String? = null
    /**
     * An alias for formDescription, so reading or writing either one uses the same field.
     */
    var formDesc: String?
        get() = formDescription
        set(value) { formDescription = value }
    @JvmField var questions: ArrayList<ProgramPostFormQuestion>? = null
    @JvmField var tutorialTitle: String? = null
    @JvmField var tutorialDesc: String? = null
    @JvmField var tutorialUrl: String? = null

    val formGroups = MutableLiveData<Resource2<ProgramPostFormResponse?>>()
    /**
     * Writers post to the mutable field, while observers read this read-only view of the same
     * object.
     */
    val formGroupsOut: LiveData<Resource2<ProgramPostFormResponse?>> = formGroups

    val formsResult = MutableLiveData<Resource2<Any>>()
    val formsOut: LiveData<Resource2<Any>> = formsResult
}
