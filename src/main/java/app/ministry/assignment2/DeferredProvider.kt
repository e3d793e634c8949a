/*
 * Produces a value on demand for one of two uses, chosen by kind. Kind 0 returns the given
 * context, unwrapped from a Hilt fragment wrapper to its base context. Any other kind shows
 * loading dots in a FilesFragment's container and returns Unit.
 */
package app.ministry.assignment2

import android.content.Context
import app.files3.FilesFragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.menu.LoadingIndicator

class DeferredProvider(
    val target: Any,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val context = target as Context
                return if (context is FragmentContextWrapper) {
                    context.baseContext
                } else {
                    context
                }
            }

            else -> {
                val fragment = target as FilesFragment
                val binding = fragment.binding
                val refreshLayout = binding.refreshLayout
                val isRefreshing = refreshLayout.isRefreshing
                // Skipped while the pull-to-refresh indicator is already spinning, so two loading
                // signs never show at once.
                if (!isRefreshing) {
                    val loadingDialog = LoadingIndicator.dialogLazy
                    LoadingIndicator.addLoadingDots(binding.container)
                }
                return Unit
            }
        }
    }
}
