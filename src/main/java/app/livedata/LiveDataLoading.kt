package app.livedata

import androidx.lifecycle.MutableLiveData
import app.menu.Resource2
import app.player.LiveDataUtils

/** Marks a result LiveData as loading before a request (LiveDataUtils.setLoading under the name the candidate screen imports). */
fun <T> isLoading(data: T? = null, liveData: MutableLiveData<Resource2<T>>) = LiveDataUtils.setLoading(data, liveData)
