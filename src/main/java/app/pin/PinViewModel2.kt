package app.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.MainRepository
import app.player.LiveDataUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.menu.Resource2 as Resource
import app.menu.toResource

@HiltViewModel
class PinViewModel2 @Inject constructor(
    private val repo: MainRepository
) : ViewModel() {
    val pinResult: MutableLiveData<Resource<Any>> = MutableLiveData()
    val pinResultView: LiveData<Resource<Any>> = pinResult
    private val pinEntry = MutableLiveData<String>()
    val pinEntryView: LiveData<String> = pinEntry

    /** The entered PIN under the names the keypad's backspace (ActionClickListener kind 0) writes and reads. */
    @JvmField val pinInput: MutableLiveData<String> = pinEntry
    @JvmField val pinValue: MutableLiveData<String> = pinEntry
    val saveResult = MutableLiveData<Resource<Any>>()
    val saveResultView: LiveData<Resource<Any>> = saveResult

    fun appendDigit(digit: String) {
        // A null entry counts as length 0; appends stop once six characters are held.
        if ((pinEntryView.value?.length ?: 0) < 6) {
            // A blank entry is replaced, not extended: " " plus "4" gives "4".
            pinEntry.value = if (pinEntryView.value.isNullOrBlank()) {
                digit
            } else {
                (pinEntryView.value ?: "") + digit
            }
        }
    }

    fun verifyPin() {
        viewModelScope.launch {
            // Loading is posted before the request, so observers see it before the result.
            LiveDataUtils.setLoading(null, pinResult)
            // With no digits entered, the value is null and toString() gives "null".
            val pin = pinEntryView.value.toString()
            repo.pinRequest(pin).let {
                pinResult.value = it.toResource()
            }
        }
    }

    /** A keypad key: the same as appendDigit. */
    fun onDigitClicked(digit: String) = appendDigit(digit)

    /** A keypad key under the name another key's listener calls (MultiActionClickListener kind 0). */
    fun inputDigit(digit: String) = appendDigit(digit)

    /** The keypad's check button: verifies the PIN entered so far. */
    fun checkPin() = verifyPin()

    fun loadPinResult() {
        viewModelScope.launch {
            LiveDataUtils.setLoading(null, saveResult)
            repo.loadPin().let {
                saveResult.value = it.toResource()
            }
        }
    }

    /** Forgot PIN: the reset request the screen's "Forgot PIN?" sends (SheetEventHandler kind 0 observes it). */
    val resetResult = MutableLiveData<Resource<Any>>()

    /** The body of the forgot-PIN tap, launched by LoadClickListener (LoadPinResultCoroutine). */
    suspend fun requestReset() {
        LiveDataUtils.setLoading(null, resetResult)
        resetResult.value = repo.loadResetStatus().toResource()
    }
}
