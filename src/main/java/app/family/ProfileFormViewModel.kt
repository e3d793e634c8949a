package app.family

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.family.loadFamily as loadChurchLockState
import app.menu.Resource2
import app.response.LoginDataResponse
import app.response.UserResponse
import id_.norrilor.android.data.model.ChurchInfo
import id_.norrilor.android.data.model.UserFamilySpouse
import app.menu.toResource
import kotlinx.coroutines.launch

/**
 * State of the family editor (EditFamilyFragment): the church's child-lock state, the user's
 * family with its spouse, children and invites, and the results of the actions taken on them.
 * The loads and actions themselves are this package's suspend extensions (loadFamily,
 * observeChurches, loadByKey, loadListByKey) over the family repository.
 */
class ProfileFormViewModel(
    val familyRepository: ServiceHolder
) : ViewModel() {
    /** The repository the extension coroutines reach under these two names. */
    val userRepository: ServiceHolder get() = familyRepository
    val profileRepository: ServiceHolder get() = familyRepository

    /** The user's church info, shown in the info sheet; null hides the menu item. */
    var churchInfo: ChurchInfo? = null
    val church: ChurchInfo? get() = churchInfo

    var userId: Int? = null

    /** The family as last loaded (family for the Java actions); familyData and formState are the names other actions use. */
    @JvmField
    var family: EditFamilyFragment.FamilyData? = null
    var familyData: EditFamilyFragment.FamilyData?
        get() = family
        set(value) {
            family = value
        }
    val formState: EditFamilyFragment.FamilyData? get() = familyData

    /** The church's lock on children's data (true: children can't be edited) and its message. */
    @JvmField
    var isLoading: Boolean? = null
    var imagePath: String? = null

    /** The church's child-lock state (login data). */
    val mutableFamilies = MutableLiveData<Resource2<LoginDataResponse>>()
    val families: LiveData<Resource2<LoginDataResponse>> = mutableFamilies

    /** The user with their family. */
    val mutableUpdate = MutableLiveData<Resource2<UserResponse>>()
    val update: LiveData<Resource2<UserResponse>> = mutableUpdate
    val mutableChurches: MutableLiveData<Resource2<UserResponse>> get() = mutableUpdate

    val mutableSave = MutableLiveData<Resource2<Any>>()
    val save: LiveData<Resource2<Any>> = mutableSave

    val mutableDelete = MutableLiveData<Resource2<Any>>()
    val delete: LiveData<Resource2<Any>> = mutableDelete

    /** Result of deleting a child. */
    val mutableUpload = MutableLiveData<Resource2<Any>>()
    val upload: LiveData<Resource2<Any>> = mutableUpload

    /** Result of cancelling a family invite. */
    val mutablePicture = MutableLiveData<Resource2<Any>>()
    val userPicture: LiveData<Resource2<Any>> = mutablePicture

    /** Loads the church's child-lock state; its observer then calls [loadFamily]. */
    fun fetchFamilyData() {
        viewModelScope.launch { loadChurchLockState() }
    }

    /** Loads the user with their family into [update]. */
    fun loadFamily() {
        viewModelScope.launch { observeChurches() }
    }

    /** The spouse of the loaded family, whose marriage date the form saves. */
    val spouse: UserFamilySpouse? get() = familyData?.userSpouse

    /** Saves the marriage to [spouseUserId] on [marriedAt] (ISO date); the outcome goes to [save]. */
    fun saveFamilyDetail(spouseUserId: Int, marriedAt: String) {
        viewModelScope.launch {
            mutableSave.value = Resource2.Loading(null)
            mutableSave.value = familyRepository.saveMarriage(spouseUserId, marriedAt).toResource()
        }
    }
}
