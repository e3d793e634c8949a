/*
 * Returns the view model store of the owner held in the Lazy, which resolves the owner on its
 * first call.
 */
package app.login

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreProvider(val storeOwner: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0),
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.storeOwner.value.viewModelStore
    }
}
