/*
 * Supplies creation extras for a view-model lookup by resolving the lazy store owner, falling back
 * to empty extras when the owner offers no defaults.
 */
package app.signup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultFactoryLambda(private val lazy: Lazy<ViewModelStoreOwner>) : Function0<Any> {
    override fun invoke(): Any {
        // Reading value runs the lazy initializer at most once.
        val storeOwner = lazy.value
        return when (storeOwner) {
            is HasDefaultViewModelProviderFactory -> storeOwner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
