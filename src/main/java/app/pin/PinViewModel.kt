/*
 * Holds the PIN screen's navigation arguments and a single result LiveData. confirmPin launches a
 * PinCheckCoroutine in viewModelScope, which writes a loading state and then the checkPin outcome
 * into that LiveData.
 */
package app.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.di2.MainRepository
import app.menu.Resource2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PinViewModel @Inject constructor(
    val repo: MainRepository
) : ViewModel() {

    @JvmField
    var fromReset: Boolean? = null
    @JvmField
    var fromChangePin: Boolean? = null
    var infoTitle: String? = null
    var infoDesc: String? = null
    var pinValue: String? = null

    val resultLiveData = MutableLiveData<Resource2<Any>>()
    /**
     * This is the same mutable object as resultLiveData, not a read-only view, so observers and
     * writers share one instance.
     */
    val result = resultLiveData

    /** Creates the PIN once both entries are in; the answer arrives in resultLiveData. */
    fun confirmPin(pin: String, confirmPin: String) {
        viewModelScope.launch { PinCheckCoroutine(this@PinViewModel, pin, confirmPin)() }
    }
}
