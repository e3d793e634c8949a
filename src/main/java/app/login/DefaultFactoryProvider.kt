/*
 * Supplies the CreationExtras used to build a view model. Each call reads storeOwner's Lazy and
 * asks the owner for its default extras when it implements HasDefaultViewModelProviderFactory.
 */
package app.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DefaultFactoryProvider(val storeOwner: Lazy<ViewModelStoreOwner>) :
    Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val hasDefaultViewModelProviderFactory =
            storeOwner.value as? HasDefaultViewModelProviderFactory
        // Owners without their own defaults fall back to the shared empty value.
        return if (hasDefaultViewModelProviderFactory != null) {
            hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
