package occupation.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.resources5.ViewModelDefaults
import kotlin.jvm.internal.FunctionAdapter

class OccupationFormFragment {


    class FunctionObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Equality follows the wrapped function, so a second adapter around the same function
         * counts as the same observer when removed.
         */
        override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }

    class OwnerFragmentLambda(private val fragment: OccupationFormFragment) : () -> Any {
        override fun invoke(): Any {
            return fragment
        }
    }

    class StoreOwnerLambda(private val ownerLambda: OwnerFragmentLambda) : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            // Throws ClassCastException if the fragment is not a ViewModelStoreOwner.
            return ownerLambda() as ViewModelStoreOwner
        }
    }

    class ViewModelStoreLambda(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            // The owner is resolved lazily on first use, and its store is read on every call.
            return owner.value.viewModelStore
        }
    }

    class DefaultFactoryLambda(private val owner: Lazy<ViewModelStoreOwner>) : () -> Any {
        override fun invoke(): Any {
            // Owners without a default factory get the empty creation extras instead.
            val hasDefaultFactory = owner.value as? HasDefaultViewModelProviderFactory
            return hasDefaultFactory?.defaultViewModelCreationExtras
                ?: ViewModelDefaults.EmptyCreationExtras.DefaultFactory
        }
    }

}
