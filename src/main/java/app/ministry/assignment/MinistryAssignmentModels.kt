package app.ministry.assignment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.FunctionAdapter

// Providers behind the view model delegate and the adapter used for LiveData observers.
class MinistryAssignmentModels {
    /**
     * Returns the replacement detail screen; StoreOwnerProvider casts it to ViewModelStoreOwner.
     */
    class OwnerProvider(val outer: ReplacementDetailFragment) : () -> Any {
        override fun invoke(): Any {
            return outer
        }
    }

    class StoreOwnerProvider(val provider: OwnerProvider) :
        () -> ViewModelStoreOwner {
        /**
         * The provided screen is a fragment, so it is its own ViewModelStoreOwner.
         */
        override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
    }

    class ViewModelStoreProvider(val lazyOwner: Lazy<ViewModelStoreOwner>) :
        () -> ViewModelStore {
        /**
         * Reading the store forces the lazy owner on first use.
         */
        override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
    }

    class CreationExtrasProvider(val lazyOwner: Lazy<ViewModelStoreOwner?>) :
        () -> CreationExtras {
        override fun invoke(): CreationExtras {
            val owner = lazyOwner.value
            // Owners without a default factory fall back to CreationExtras.Empty.
            val hasDefaults = owner as? HasDefaultViewModelProviderFactory
            return hasDefaults?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }

    class ObserverAdapter(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        /**
         * Equality follows the wrapped function, so two adapters around the same function count as
         * one observer in LiveData's observer map.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && function == (other as? FunctionAdapter)?.getFunctionDelegate()
        }

        /**
         * Kept consistent with equals by hashing the same function.
         */
        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    /**
     * The kinds of replacement a list shows or a row reports: the request lists (sent, received,
     * others) and the replacement types, whose [valueStr] is the lowercased type the rows carry.
     */
    enum class ReplacementKind {
        REQUEST, RECEIVED, OTHERS, Swap, Transfer, Unavailability;

        fun valueStr(): String = name.lowercase()
    }
}
