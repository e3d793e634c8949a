package app.ministry6

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Function
import kotlin.Lazy
import kotlin.jvm.internal.FunctionAdapter

class RegistrationFragment {

	/**
	 * Wraps a lambda as a LiveData Observer. Equality and hash follow the wrapped function, so two
	 * adapters around the same lambda compare equal.
	 */
	class ObserverAdapter(private val function: Function1<Any?,Unit>) : Observer<Any?>, FunctionAdapter {

		override val functionDelegate: Function<*>
			get() = function

		override fun onChanged(p0: Any?) {
			function(p0)
		}

		override fun equals(other: Any?): Boolean =
			other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

		override fun hashCode(): Int = functionDelegate.hashCode()
	}
	class ParentAccessor(private val registrationFragment: RegistrationFragment) : Function0<Any> {

		override fun invoke(): Any = registrationFragment
	}
	class StoreProducer(private val parent: ParentAccessor) : Function0<ViewModelStoreOwner> {

		/**
		 * The parent must be a ViewModelStoreOwner; otherwise this cast throws ClassCastException.
		 */
		override fun invoke(): ViewModelStoreOwner = parent() as ViewModelStoreOwner
	}
	class StoreLambda(private val lazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {

		override fun invoke(): ViewModelStore = lazy.value.viewModelStore
	}
	class ExtrasProducer(private val lazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {

		override fun invoke(): CreationExtras {
			// Reading the lazy value creates the owner on first use.
			val storeOwner = lazy.value
			// Falls back to CreationExtras.Empty when the owner supplies no default factory.
			return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
		}
	}
}
