package workmanager

import androidx.lifecycle.LiveData
import app.menu.NetworkResourceLiveData
import app.response.ApiResponse
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Call adapter made by app.menu.ResourceCallAdapterFactory: turns a Retrofit call of [responseType]
 * into a LiveData that runs the call once it is observed.
 */
class ResourceCallAdapter(private val responseType: Type) : CallAdapter<Any, LiveData<ApiResponse<Any>>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<Any>): LiveData<ApiResponse<Any>> = NetworkResourceLiveData(call)
}
