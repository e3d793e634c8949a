/*
 * Keeps the occupation form's state and makes its RemoteApi calls. The options load goes into
 * fieldsState. Each add or edit first sets requestState to Loading synchronously, then replaces it
 * with the wrapped response from a viewModelScope coroutine.
 */
package occupation.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.RemoteApi
import app.response.NewOccupationsResponse
import id_.norrilor.android.data.model.OccupationField
import id_.norrilor.android.data.model.OccupationType
import kotlinx.coroutines.launch
import app.menu.Resource2
import app.menu.toResource

class OccupationViewModel(
    val userRepository: RemoteApi
) : ViewModel() {
    val fieldsState = MutableLiveData<Resource2<NewOccupationsResponse>>()
    /**
     * The same object as fieldsState, not a read-only view of it.
     */
    val fieldsLiveData = fieldsState

    val requestState = MutableLiveData<Resource2<Any>>()
    val requestLiveData = requestState

    val fields: ArrayList<OccupationField> = arrayListOf()
    val types: ArrayList<OccupationType> = arrayListOf()

    /**
     * Starts at -1, but OccupationFormFragment overwrites it from its "data" argument, possibly
     * with null.
     */
    var selectedFieldId: Int? = -1


    var mode: OccupationFormFragment.FormMode? = null

    // Missing ids are sent as -1
    fun addOccupation(fieldId: Int?, typeId: Int?, companyName: String) {
        // Set before launching, so the observer shows the loading dialog before the call starts.
        requestState.value = Resource2.Loading(null)
        viewModelScope.launch {
            requestState.value =
                toResource(userRepository.addOccupation(fieldId ?: -1, typeId ?: -1, companyName))
        }
    }

    // Updates the entry identified by selectedFieldId; missing ids are sent as -1
    fun editOccupation(fieldId: Int?, typeId: Int?, companyName: String) {
        requestState.value = Resource2.Loading(null)
        viewModelScope.launch {
            // Sends the entry id first and then the chosen field and type ids, each defaulting to
            // -1.
            requestState.value =
                toResource(
                    userRepository.updateOccupation(
                        selectedFieldId ?: -1,
                        fieldId ?: -1,
                        typeId ?: -1,
                        companyName
                    )
                )
        }
    }


    /** The lists under the names the fields' observer fills them by. */
    val occupationTypes: ArrayList<OccupationType> get() = types
    val occupations: ArrayList<OccupationField> get() = fields
}
