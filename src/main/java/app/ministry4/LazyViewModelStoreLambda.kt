/*
 * Returns the ViewModelStore of the lazily resolved owner, which must be a ViewModelStoreOwner or
 * the cast throws.
 */
package app.ministry4

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class LazyViewModelStoreLambda(val owner: Lazy<*>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }
}
