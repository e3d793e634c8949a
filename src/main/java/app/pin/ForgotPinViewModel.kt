/*
 * Holds the forgot-PIN screen's state as three mutable LiveData streams, each exposed read-only:
 * pinResult gets the profile fetch, profileResult the reset status and resetResult the PIN answer.
 * The top-level suspend functions write the mutable fields directly, while the fragment observes
 * only the read-only views.
 */
package app.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import app.data.dao.AppPreferences
import app.di2.MainRepository
import app.remote.UserViewModel
import app.response.LoginDataResponse
import app.menu.Resource2

/**
 * ViewModel for Forgot PIN screen.
 */
class ForgotPinViewModel(
    val preferencesHelper: AppPreferences,
    val repo: MainRepository,
    val profileRepository: UserViewModel
) : ViewModel() {
    /**
     * Filled by fetchProfile with the profile fetch outcome.
     */
    val mutablePinResult = MutableLiveData<Resource2<LoginDataResponse>>()
    val pinResult: LiveData<Resource2<LoginDataResponse>> = mutablePinResult
    val mutableProfileResult = MutableLiveData<Resource2<Any>>()
    val profileResult: LiveData<Resource2<Any>> = mutableProfileResult
    val mutableResetResult = MutableLiveData<Resource2<Any>>()
    val resetResult: LiveData<Resource2<Any>> = mutableResetResult

    /** Sends the PIN typed on the forgot-PIN screen; the answer arrives in resetResult. */
    fun submitPinVerification(pin: String) {
        viewModelScope.launch { submitPin(this@ForgotPinViewModel, pin) }
    }
}
