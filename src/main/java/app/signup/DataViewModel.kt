/*
 * Holds an account API and an untyped mutable LiveData for observers to read or update.
 */
package app.signup

import androidx.lifecycle.MutableLiveData
import app.remote.AccountRemoteApi
import app.viewmodel.ParentVM

class DataViewModel(
    val repo: AccountRemoteApi
) : ParentVM() {
    val stateFlow: MutableLiveData<Any?> = MutableLiveData()
}
