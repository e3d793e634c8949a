package app.family

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.Resource2
import app.menu.toResource
import app.response.ChurchAgeGroupResponse
import id_.norrilor.android.data.model.ChurchAge
import id_.norrilor.android.data.model.ChurchAgeGrade
import id_.norrilor.android.data.model.UserFamilyChild
import kotlinx.coroutines.launch
import java.io.File

/**
 * State of a child's detail screen (FamilyInfoFragment): the child, whether it may be edited, the
 * church's age groups with the ages and grades picked from them, the new photo, and the result of
 * saving. The age groups are loaded when the screen opens (StateForwarder).
 */
class BulletFormatter(
    val repository: ServiceHolder
) : ViewModel() {
    var child: UserFamilyChild? = null
    val familyChild: UserFamilyChild? get() = child
    var editable: Boolean? = null

    var ages: ArrayList<ChurchAge>? = null
    val churchAges: ArrayList<ChurchAge>? get() = ages
    var churchAgeGrades: ArrayList<ChurchAgeGrade>? = null

    var photoFile: File? = null
    /** Set when a save should go out again once the cropped photo is ready. */
    var saveRequested: Boolean? = null

    /** The church's age groups. */
    val result = MutableLiveData<Resource2<ChurchAgeGroupResponse>>()
    val childResult: LiveData<Resource2<ChurchAgeGroupResponse>> = result

    /** Saving the child. */
    private val mutableDeleteResult = MutableLiveData<Resource2<Any>>()
    val deleteResult: LiveData<Resource2<Any>> = mutableDeleteResult

    init {
        viewModelScope.launch {
            result.value = Resource2.Loading(null)
            StateForwarder(this@BulletFormatter).invoke(this)
        }
    }

    /** Saves the child's details (and the new photo, if one was picked). */
    fun saveChild(childId: Int?, fullName: String?, dob: String?, gender: String?, ageId: Int?, ageGradeId: Int?) {
        viewModelScope.launch {
            mutableDeleteResult.value = Resource2.Loading(null)
            mutableDeleteResult.value = repository.saveChild(
                childId ?: -1, fullName, dob, gender, ageId, ageGradeId, photoFile
            ).toResource()
        }
    }
}
