/*
 * Error path of the files load: clears both loading indicators, then passes the throwable to
 * handleError.
 */
package app.files3

import app.menu.LoadingIndicator

class FilesErrorCallback(private val fragment: FilesFragment) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        fragment.binding.refreshLayout.isRefreshing = false
        LoadingIndicator.hideFileTypeLoadingAnimation(fragment.binding.container)
        fragment.handleError(throwable, fragment.binding.container, null)
    }
}
