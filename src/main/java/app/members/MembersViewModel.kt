/*
 * Holds the members screen state. groupId picks the group; loadMembers marks groups as loading and
 * then posts the repository result as a Resource. loadProfile refreshes the user LiveData held by
 * the profile repository. Both loads run in viewModelScope, so they are cancelled when the view
 * model is cleared.
 */
package app.members

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.player.setLoading
import app.remote.UserViewModel
import app.response.SmallGroupBirthdayResponse
import app.smallgroup2.FeatureRepository
import app.menu.Resource2 as Resource
import app.menu.toResource
import id_.norrilor.android.data.model.User
import kotlinx.coroutines.launch

class MembersViewModel(
  private val smallGroupRepository: FeatureRepository,
  private val profileRepository: UserViewModel
) : ViewModel() {

  var lastGroupId: Int? = null
  var groupId: Int? = null
  /**
   * This is the same LiveData object the profile repository exposes, so its loads appear here
   * without copying.
   */
  val user: MutableLiveData<User> = profileRepository.user
  /** The signed-in user's id, to find the user among the birthdays. */
  val userId: Int? get() = user.value?.id

  /** The signed-in user's username, set when the profile loads. */
  var username: String? = null
  private val _groups = MutableLiveData<Resource<SmallGroupBirthdayResponse?>?>()
  val groups: LiveData<Resource<SmallGroupBirthdayResponse?>?> = _groups

  fun loadProfile() {
    viewModelScope.launch {
      profileRepository.loadUser()
    }
  }

  fun loadMembers() {
    viewModelScope.launch {
      setLoading(null, _groups)
      // A null groupId loads group -1.
      _groups.value = smallGroupRepository.loadSmallGroupBirthday(groupId ?: -1).toResource()
    }
  }
}
