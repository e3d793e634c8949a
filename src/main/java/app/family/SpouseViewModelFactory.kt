/*
 * ViewModel that keeps the given RemoteApi in a private property.
 */
package app.family

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.RemoteApi

class SpouseViewModelFactory(private val userRepository: RemoteApi) : ViewModel()
{
    init {
        MutableLiveData<Int>()
    }
}
