package app.ui

import app.menu.ApiResult
import app.menu.Resource2

/**
 * Hands a Resource2 (or an ApiResult, as the next-gen files load posts it) to the callbacks
 * BaseFragment.observeLiveDataWithAdapter takes: Success to onSuccess with its data and message,
 * Error to onFailure with its throwable; Loading and other values to neither.
 */
fun Any.mapObs(onSuccess: ((s: Any?, i: String) -> Unit)?, onFailure: ((e: Throwable?) -> Unit)?) {
    when (this) {
        is Resource2.Success<*> -> onSuccess?.invoke(data, message)
        is Resource2.Error<*> -> onFailure?.invoke(throwable)
        is ApiResult.Success<*> -> onSuccess?.invoke(data, message)
        is ApiResult.Error -> onFailure?.invoke(throwable)
        else -> Unit
    }
}
