/*
 * Holds the user id for the baptism edit and saves church, city and date through RemoteApi. It
 * publishes Loading on result, then the converted response.
 */
package feature.baptism

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.RemoteApi
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import app.menu.Resource2
import app.menu.toResource
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class EditBaptismViewModel @Inject constructor(
    val userRepository: RemoteApi,
) : ViewModel() {

    private val mutableResult = MutableLiveData<Resource2<Any>>()
    val result: LiveData<Resource2<Any>> = mutableResult

    var userId: Int? = -1

    fun saveBaptism(churchName: String, city: String, date: Date?) {
        // Loading is set synchronously before the launch, so observers see it before the request
        // completes.
        mutableResult.value = Resource2.Loading(null)
        viewModelScope.launch {
            mutableResult.value = userRepository.updateBaptism(userId ?: -1, churchName, city, date).toResource()
        }
    }
}
