package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The state of the stepped account form: whether the shown step is valid, and which step is shown. */
class AccountFormViewModel : ViewModel() {
    val formValid = MutableLiveData<Boolean>()
    val currentStep = MutableLiveData(0)
}
