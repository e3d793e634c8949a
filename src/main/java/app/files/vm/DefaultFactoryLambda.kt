/*
 * Supplies creation extras for a view model lookup from a lazily resolved store owner.
 */
package app.files.vm

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultFactoryLambda(private val lazy: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    operator override fun invoke(): CreationExtras {
        val owner = lazy.value
        return if ((owner is HasDefaultViewModelProviderFactory)) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory get empty extras rather than an error.
            CreationExtras.Empty
        }
    }
}
