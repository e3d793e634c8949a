package app.pin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di2.MainRepository
import app.menu.Resource2 as Resource

class StateViewModel(val repo: MainRepository) : ViewModel() {
    
    val stateMutable = MutableLiveData<Resource<Any>>()
    /**
     * state is the same MutableLiveData instance, not a read-only view.
     */
    val state = stateMutable

    /** The state's writable side under the name the PIN fields write it. */
    val mut: MutableLiveData<Resource<Any>> get() = stateMutable
    
    private val mutableContent = MutableLiveData<Any>()
}
