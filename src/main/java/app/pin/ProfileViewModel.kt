/*
 * Holds profile-screen state and a profile LiveData. fetchProfile launches ProfileCoroutine in
 * viewModelScope, which posts a loading state and then the fetched LoginDataResponse wrapped as a
 * Resource2.
 */
package app.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.dao.AppPreferences
import app.remote.UserViewModel
import app.response.LoginDataResponse
import app.menu.Resource2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    val preferencesHelper: AppPreferences,
    val profileRepository: UserViewModel
) : ViewModel() {

    var nameOne: String? = null
    var nameTwo: String? = null
    var fromReset: Boolean? = null
    var fromChangePin: Boolean? = null

    /** The PIN info card's title and text (kept in nameOne/nameTwo), passed on to the confirm step. */
    val infoTitle: String? get() = nameOne
    val infoDesc: String? get() = nameTwo

    val profileLiveData = MutableLiveData<Resource2<LoginDataResponse>>()
    /**
     * An alias of the same MutableLiveData, so callers holding profile can also write to it.
     */
    val profile = profileLiveData

    /**
     * Each call starts a separate coroutine. Overlapping calls each write loading and then a
     * result, so the one that finishes last decides the final value.
     */
    fun fetchProfile() {
        viewModelScope.launch { ProfileCoroutine(this@ProfileViewModel)() }
    }
}
