package app.signup

import androidx.lifecycle.MutableLiveData
import app.remote.RemoteApi2
import app.viewmodel.ParentVM

class DataViewModel(
    val repo: RemoteApi2
) : ParentVM() {
    /**
     * One untyped LiveData that accepts null. This class never writes to it.
     */
    val stateFlow: MutableLiveData<Any?> = MutableLiveData()
}
