/*
 * Holds the email form's userId and email; requests post into mutableResult, and result is that
 * same MutableLiveData, not a read-only view.
 */
package app.profile2

import androidx.lifecycle.MutableLiveData
import app.remote.RemoteApi
import app.menu.Resource2
import app.viewmodel.SearchViewModel

class EmailViewModel(internal val userRepository: RemoteApi) : SearchViewModel() {
    var userId: Int? = null
    var email: String? = null
    internal val mutableResult = MutableLiveData<Resource2<Any>>()
    val result = mutableResult
}
