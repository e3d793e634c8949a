package app.nextgen4

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.FunctionAdapter

class TransitionDetailFragment : Fragment() {
    /**
     * Which transition list a row or detail comes from: transfers made, or requests to accept.
     */
    enum class TransitionType { TRANSFER, ACCEPT }

    /**
     * Returns the fragment itself as the store owner, giving view models fragment scope.
     */
    private class OwnerProvider(private val fragment: TransitionDetailFragment) : () -> androidx.lifecycle.ViewModelStoreOwner {
        override fun invoke(): androidx.lifecycle.ViewModelStoreOwner = fragment
    }

    private class StoreOwnerProvider(private val ownerProvider: OwnerProvider) : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            return ownerProvider()
        }
    }

    /**
     * Reads the owner lazily, so the store is fetched on first use, not at construction.
     */
    private class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
        override fun invoke() = ownerLazy.value.viewModelStore
    }

    private class CreationExtrasProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            val owner = ownerLazy.value
            // Owners without a default factory get CreationExtras.Empty.
            return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }

    private class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: Any?) {
            function(value)
        }

        /**
         * Equal when wrapping the same function, so a new adapter around the same lambda matches a
         * registered observer, e.g. for removeObserver.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return functionDelegate == (other as FunctionAdapter).functionDelegate
            }

            return false
        }

        /**
         * Matches equals by hashing the same wrapped function.
         */
        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }
    }
}
