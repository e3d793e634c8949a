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
import kotlinx.coroutines.launch
import java.io.File

/**
 * State of the non-member child form (ProfileEditFragment): the family and church it is added to,
 * the church's age groups and the ages and grades picked from them, the child's photo, and the
 * result of adding the child.
 */
class ChildFormViewModel(
    val repository: ServiceHolder
) : ViewModel() {
    var familyId: Int? = null
    var churchId: Int? = null

    /** The ages of the picked age group, and the grades of the picked age. */
    var churchMembers: ArrayList<ChurchAge>? = null
    var churchAgeGrades: ArrayList<ChurchAgeGrade>? = null
    val families: ArrayList<ChurchAgeGrade>? get() = churchAgeGrades

    var file: File? = null

    private val mutableAgeGroups = MutableLiveData<Resource2<ChurchAgeGroupResponse>>()
    val ageGroups: LiveData<Resource2<ChurchAgeGroupResponse>> = mutableAgeGroups

    private val mutableResult = MutableLiveData<Resource2<Any>>()
    val result: LiveData<Resource2<Any>> = mutableResult

    fun loadAgeGroups() {
        viewModelScope.launch {
            mutableAgeGroups.value = Resource2.Loading(null)
            mutableAgeGroups.value = repository.fetch(churchId).toResource()
        }
    }

    /** Adds the child to the family, with the photo when one was picked. */
    fun updateProfile(familyId: Int, name: String, birthday: String, gender: String, churchAgeId: Int?, churchAgeGradeId: Int?) {
        viewModelScope.launch {
            mutableResult.value = Resource2.Loading(null)
            mutableResult.value = repository.addChild(
                familyId, name, birthday, gender, churchAgeId, churchAgeGradeId, file
            ).toResource()
        }
    }
}
