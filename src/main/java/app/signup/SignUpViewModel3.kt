/*
 * Keeps sign-up details as plain mutable fields and exposes each remote result as a
 * MutableLiveData together with a LiveData-typed reference to the same object. checkEmail fills
 * emailResult using the stored userId.
 */
package app.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.menu.Resource2
import app.menu.toResource
import app.player.LiveDataUtils
import app.remote.DataGateway
import app.remote.AccountRemoteApi
import app.response.CheckUserVerifiedResponse
import app.response.ChurchContactResponse
import app.viewmodel.ParentVM
import kotlinx.coroutines.launch

class SignUpViewModel3(
    val repo: AccountRemoteApi,
    val loginRepo: DataGateway
) : ParentVM() {

    @JvmField
    var userId: Int? = null
    var churchId: Int? = null
    @JvmField
    var churchName: String? = null
    @JvmField
    var fullName: String? = null
    var isTermsAccepted: Boolean? = null
    @JvmField
    var token: String? = null
    var isLoading: Boolean? = null

    val typesResult: MutableLiveData<Resource2<ChurchContactResponse>> = MutableLiveData()
    val typesData: LiveData<Resource2<ChurchContactResponse>> = typesResult
    val pagesResult: MutableLiveData<Resource2<CheckUserVerifiedResponse>> = MutableLiveData()
    val pagesData: LiveData<Resource2<CheckUserVerifiedResponse>> = pagesResult
    val emailResult: MutableLiveData<Resource2<Any>> = MutableLiveData()
    val emailData: LiveData<Resource2<Any>> = emailResult
    val submitResult: MutableLiveData<Resource2<Any>> = MutableLiveData()
    val submitData: LiveData<Resource2<Any>> = submitResult

    /**
     * Runs in viewModelScope, so the call is cancelled when the ViewModel is cleared.
     * LiveDataUtils receives null for emailResult first, and the result then replaces it.
     */
    fun checkEmail() {
        viewModelScope.launch {
            LiveDataUtils.postValueLiveData(null, emailResult)
            // A missing userId is sent as -1. The loadPage response for "email" is converted with
            // toResource and set on the main-thread scope.
            emailResult.value = repo.loadPage(userId ?: -1, "email").toResource()
        }
    }
}
