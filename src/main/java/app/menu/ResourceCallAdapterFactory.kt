/*
 * A Retrofit call adapter factory that handles only return types of the form
 * LiveData<ApiResponse<T>> and hands T to ResourceCallAdapter. For example,
 * LiveData<ApiResponse<User>> gives the body type User.
 */
package app.menu

import androidx.lifecycle.LiveData
import app.response.ApiResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit
import workmanager.ResourceCallAdapter

class ResourceCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other factories for non-LiveData types.
        if (getRawType(returnType) != LiveData::class.java) {
            return null
        }

        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        val rawObservableType = getRawType(observableType)
        // A LiveData of any other type, or a raw ApiResponse, fails here when the service is
        // created, not at call time.
        if (rawObservableType != ApiResponse::class.java) {
            throw IllegalArgumentException("type must be a resource")
        }
        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("resource must be parameterized")
        }

        val bodyType = getParameterUpperBound(0, observableType)
        return ResourceCallAdapter(bodyType)
    }
}
