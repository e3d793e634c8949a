package app.account.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.RemoteApi
import app.menu.Resource2
import app.account.edit.loadProfile as loadProfileJob
import dagger.hilt.android.lifecycle.HiltViewModel
import id_.norrilor.android.data.model.User
import javax.inject.Inject

@HiltViewModel
class EditAccountViewModel @Inject constructor(
    val userRepository: RemoteApi,
) : ViewModel() {

    init {
        // Instances that are created but never kept
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    /**
     * Each mutable result is written by the fragment or this package's extension functions and
     * exposed read-only as the matching State.
     */
    val userResult = MutableLiveData<Resource2<User>>()
    val userState: LiveData<Resource2<User>> = userResult
    val emailResult = MutableLiveData<Resource2<Any>>()
    val emailState: LiveData<Resource2<Any>> = emailResult
    val phoneResult = MutableLiveData<Resource2<Any>>()
    val phoneState: LiveData<Resource2<Any>> = phoneResult
    val profileResult = MutableLiveData<Resource2<Any>>()
    val profileState: LiveData<Resource2<Any>> = profileResult
    /**
     * While null, updateEmail and verifyPhone send -1 as the user id.
     */
    var contactInfo: EditAccountFragment.Data? = null

    /** The account the screen shows, under the names its handlers read it by (the delete check, the e-mail change). */
    val accountData: EditAccountFragment.Data? get() = contactInfo
    val user: EditAccountFragment.Data? get() = contactInfo
    val account: EditAccountFragment.Data? get() = contactInfo

    /** Reloads the account's deletion check into profileResult (LoadProfileCoroutine), as the profile button's handler asks. */
    fun loadProfile() = loadProfileJob()
}
