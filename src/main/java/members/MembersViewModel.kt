/*
 * Holds the members screen's state: which group to load, the signed-in user and the latest
 * birthday result. Both loads run in viewModelScope, so they are cancelled when the view model is
 * cleared.
 */
package members

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feature.api.SmallGroupRepository
import app.menu.Resource2
import app.menu.toResource
import app.player.LiveDataUtils
import app.remote.UserViewModel
import app.response.NextGenBirthdayResponse
import kotlinx.coroutines.launch

class MembersViewModel(
    val nextGenRepository: SmallGroupRepository,
    val profileRepository: UserViewModel,
) : ViewModel() {

    /**
     * The fragment sets this from its arguments; getMembers sends -1 when it is null.
     */
    var nextGenId: Int? = null
    var pendingId: Int? = null
    /** The id of the user picked last (the observer keeps only the id). */
    var selectedId: Int? = null

    private val _nextGenResults = MutableLiveData<Resource2<NextGenBirthdayResponse>>()
    val nextGenResults = _nextGenResults
    val user = profileRepository.user
    /** The signed-in user's id, to find the user among the birthdays. */
    val userId: Int? get() = user.value?.id

    fun loadUser() {
        viewModelScope.launch {
            profileRepository.loadUser()
        }
    }

    fun getMembers() {
        viewModelScope.launch {
            // A loading state is posted before the request, so observers see it first.
            LiveDataUtils.setLoading(null, _nextGenResults)
            val result = nextGenRepository.getMembers(nextGenId ?: -1)
            // viewModelScope runs on the main dispatcher, so setting value directly here is
            // allowed.
            _nextGenResults.value = result.toResource()
        }
    }
}
