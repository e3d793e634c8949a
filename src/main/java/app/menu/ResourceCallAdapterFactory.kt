package app.menu

import Mb.T_2
import Mb.X_2
import Mb.e_2
import androidx.lifecycle.LiveData
import app.response.ApiResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import workmanager.ResourceCallAdapter

class ResourceCallAdapterFactory : e_2.a_2() {
    override fun a(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: T_2
    ): e_2<*, *>? {
        // Returning null declines any return type whose raw class is not LiveData.
        if (X_2.e(returnType) != LiveData::class.java) {
            return null
        }

        // A raw LiveData with no type argument fails this cast with ClassCastException.
        val observableType = X_2.d(0, returnType as ParameterizedType)
        val rawObservableType = X_2.e(observableType)
        if (rawObservableType != ApiResponse::class.java) {
            throw IllegalArgumentException("type must be a resource")
        }
        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("resource must be parameterized")
        }

        // For LiveData<ApiResponse<User>>, bodyType is User.
        val bodyType = X_2.d(0, observableType)!!
        return ResourceCallAdapter(bodyType)
    }
}
