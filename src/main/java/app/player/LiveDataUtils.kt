/*
 * Every function here ends in one assignment, setLoading, which wraps the optional data in
 * Resource2.Loading and stores it as the LiveData's value. The named aliases and the top-level and
 * extension forms differ only in name and call shape, so a change to setLoading changes all of
 * them. Because the store assigns value rather than calling postValue, LiveData throws if a caller
 * is off the main thread.
 */
package app.player

import androidx.lifecycle.MutableLiveData
import app.menu.Resource2

/**
 * Marks a result LiveData (its element may be nullable) as loading before a request: liveData.value = Resource2.Loading(data).
 * The view models call it under many names; all do the same, on the main thread.
 */
object LiveDataUtils {
    /**
     * data defaults to null, so a Loading with no partial data is the common call. Java callers
     * reach it without INSTANCE but must pass both arguments, since no overloads are generated for
     * the default.
     */
    @JvmStatic
    fun <T> setLoading(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) {
        // Assigning value notifies active observers at once. The in-projection lets a LiveData of
        // a wider element type, such as Resource2<T>?, take the Loading.
        liveData.value = Resource2.Loading(data)
    }

    /**
     * Despite names such as postLoading, postValue, clear and removeValue, every alias stores a
     * Loading synchronously; none posts or stores null.
     */
    @JvmStatic fun <T> postLoading(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
    @JvmStatic fun <T> reset(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
    @JvmStatic fun <T> clear(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
    @JvmStatic fun <T> resetValue(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
    @JvmStatic fun <T> setValue(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
    @JvmStatic fun <T> removeValue(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
    @JvmStatic fun <T> clearValue(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
    @JvmStatic fun <T> update(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
    @JvmStatic fun <T> setEventValue(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
    @JvmStatic fun <T> prepare(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
    @JvmStatic fun <T> postResult(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
    @JvmStatic fun <T> updateLiveData(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
    @JvmStatic fun <T> postValueLiveData(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
    @JvmStatic fun <T> postValue(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
    @JvmStatic fun <T> markLoading(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
    @JvmStatic fun <T> b(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
    @JvmStatic fun <T> assign(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
    @JvmStatic fun <T> showLoading(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
    @JvmStatic fun <T> setValueSafely(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
    @JvmStatic fun <T> set(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
    @JvmStatic fun <T> resetLiveData(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
    @JvmStatic fun <T> emitLoadingState(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
    @JvmStatic fun <T> emit(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = setLoading(data, liveData)
}

/** The top-level and extension spellings of LiveDataUtils.setLoading. */
fun <T> setLoading(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = LiveDataUtils.setLoading(data, liveData)
/**
 * resetLoading names its LiveData result, so callers that use named arguments must write result =
 * rather than liveData =.
 */
fun <T> resetLoading(data: T? = null, result: MutableLiveData<in Resource2<T>>) = LiveDataUtils.setLoading(data, result)
fun <T> assignLive(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = LiveDataUtils.setLoading(data, liveData)
fun <T> safePost(data: T? = null, liveData: MutableLiveData<in Resource2<T>>) = LiveDataUtils.setLoading(data, liveData)
/**
 * The extension forms take no data and always store a Loading whose data is null.
 */
fun <T> MutableLiveData<in Resource2<T>>.setLoading() = LiveDataUtils.setLoading(null, this)
fun <T> MutableLiveData<in Resource2<T>>.postLoading() = LiveDataUtils.setLoading(null, this)
fun <T> MutableLiveData<in Resource2<T>>.loading() = LiveDataUtils.setLoading(null, this)
fun <T> MutableLiveData<in Resource2<T>>.clear() = LiveDataUtils.setLoading(null, this)
