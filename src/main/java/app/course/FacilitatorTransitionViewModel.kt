/*
 * Holds state for a facilitator transition screen. It keeps two LiveData pairs for results and
 * errors, where each public property is the same object as its mutable counterpart, and a
 * transition that stays null until a caller assigns it.
 */
package app.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.Resource2
import app.remote.CourseRemoteApi
import id_.norrilor.android.data.model.ProgramFacilitatorTransition

class FacilitatorTransitionViewModel(
    val courseRepository: CourseRemoteApi,
) : ViewModel() {

    val mutableResult = MutableLiveData<Resource2<Any>>()
    val result: MutableLiveData<Resource2<Any>> = mutableResult

    val mutableError = MutableLiveData<Resource2<Any>>()
    val error: MutableLiveData<Resource2<Any>> = mutableError

    var transition: ProgramFacilitatorTransition? = null

}
