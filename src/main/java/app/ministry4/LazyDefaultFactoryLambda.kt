/*
 * Supplies CreationExtras by resolving the lazy owner: an owner with a default ViewModel provider
 * factory gives its default extras, and any other owner gives CreationExtras.Empty.
 */
package app.ministry4

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class LazyDefaultFactoryLambda(val owner: Lazy<*>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val value = owner.value as ViewModelStoreOwner
        val factoryOwner = value as? HasDefaultViewModelProviderFactory
        return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
