/*
 * Holds sign-up state for SignUpFragment2 and its observers: plain mutable fields filled from the
 * fragment arguments, plus a church age group result that the fragment writes through
 * resultLiveData.
 */
package app.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.menu.Resource2 as Resource
import app.remote.AccountRemoteApi
import app.response.ChurchAgeGroupResponse
import app.viewmodel.SearchViewModel
import id_.norrilor.android.data.model.ChurchAge
import id_.norrilor.android.data.model.ChurchAgeGrade
import java.util.Date

class SignUpViewModel2(val repo: AccountRemoteApi) : SearchViewModel() {

    var churchId: Int? = null
    var userId: Int? = null
    var fullName: String? = null
    var gender: String? = null
    var birthDate: Date? = null
    var memberId: Int? = null
    var householdId: Int? = null
    var groupIds: ArrayList<ChurchAge>? = null
    var ticketIds: ArrayList<ChurchAgeGrade>? = null

    val resultLiveData = MutableLiveData<Resource<ChurchAgeGroupResponse>>()

    /**
     * The same object as resultLiveData, typed as LiveData so that readers cannot set values.
     */
    val resultState: LiveData<Resource<ChurchAgeGroupResponse>> = resultLiveData

}
