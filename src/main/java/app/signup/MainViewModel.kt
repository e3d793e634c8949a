/*
 * Holds the signup form's state and exposes each remote result as a MutableLiveData of Resource2,
 * with getter aliases that return the same objects. Construction marks userResult as loading and
 * starts fetchSettings in viewModelScope. FetchListJob, FetchUserJob and FetchPagedJob write their
 * results into listResult, detailResult and pagedResult, and resetState clears those three.
 */
package app.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.launchWithContext
import app.menu.Resource2
import app.menu.toResource
import app.remote.AccountRemoteApi
import app.response.CheckUserResponse
import app.response.CountryCodeResponse
import id_.norrilor.android.data.model.CountryCode
import app.response.UserNonDataResponse
import app.viewmodel.SearchViewModel

class MainViewModel(val repo: AccountRemoteApi) : SearchViewModel() {
    val userResult = MutableLiveData<Resource2<CountryCodeResponse>>()
    val userData get() = userResult
    val listResult = MutableLiveData<Resource2<CheckUserResponse>>()
    val listData get() = listResult
    val detailResult = MutableLiveData<Resource2<CheckUserResponse>>()
    val detailData get() = detailResult
    @JvmField
    val pagedResult = MutableLiveData<Resource2<UserNonDataResponse>>()
    val pagedData get() = pagedResult
    var items = arrayListOf<CountryCode>()

    /** The country list under the name the form's observer writes it (the same list as items). */
    var countries: ArrayList<CountryCode>
        get() = items
        set(value) {
            items = value
        }

    /** The chosen country's id, kept in pageNumber. */
    var countryId: Int?
        get() = pageNumber
        set(value) {
            pageNumber = value
        }
    var phoneNumber: String? = null
    var email: String? = null
    val repository: AccountRemoteApi get() = repo

    /** The validation message (searchText) under the name the contact screen observes it. */
    val viewStateData: MutableLiveData<String> get() = searchText

    @JvmField
    var code: String? = null
    @JvmField
    var name: String? = null

    @JvmField
    var pageNumber: Int? = null
    var total: Int? = null

    init {
        // Loading goes in first, and the launched fetchSettings call later overwrites it with the
        // converted result.
        userData.value = Resource2.Loading(null)

        launchWithContext(viewModelScope) {
            userResult.value = repo.fetchSettings().toResource()
        }
    }

    /**
     * Calls the base reset, then sets the three job results to null, so their observers receive
     * null rather than an earlier result.
     */
    fun resetState() {
        reset()
        listResult.value = null
        detailResult.value = null
        pagedResult.value = null
    }
}
