/*
 * Supplies CreationExtras for view model creation from a lazily resolved owner. It returns the
 * owner's default extras when the owner offers a default factory, and CreationExtras.Empty
 * otherwise.
 */
package app.inject

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FactoryLambda (private val lazyOwner: Lazy<Any?>) : (() -> CreationExtras){

    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy owner. A non-null value that is not a
        // ViewModelStoreOwner throws ClassCastException.
        val owner: ViewModelStoreOwner? = lazyOwner.value as ViewModelStoreOwner?
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
