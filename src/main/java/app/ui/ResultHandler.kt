package app.ui

import app.menu.Resource2

/**
 * Splits a Resource2 into its three cases: [onError] gets the error's throwable, [onSuccess] the
 * data, and [onLoading] runs while the load is under way.
 */
class ResultHandler(
    val onError: (Throwable) -> Any?,
    val onSuccess: (Any?) -> Any?,
    val onLoading: () -> Any?
) {
    fun handle(resource: Resource2<*>?) {
        when (resource) {
            is Resource2.Loading -> onLoading()
            is Resource2.Success -> onSuccess(resource.data)
            is Resource2.Error -> onError(resource.throwable)
            null -> Unit
        }
    }
}
