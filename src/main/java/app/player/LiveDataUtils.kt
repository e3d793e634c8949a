package app.player

import androidx.lifecycle.MutableLiveData
import app.menu.Resource2

/** Marks a screen state as loading before the call that fills it runs. */
object LiveDataUtils {
    /** Sets [liveData] to Loading, carrying [data] (usually null). Main thread, like setValue. */
    @JvmStatic
    fun <T> setLoading(data: T? = null, liveData: MutableLiveData<Resource2<T>>) {
        liveData.value = Resource2.Loading(data)
    }
}
