/*
 * Adapts OwnerProvider into a ViewModelStoreOwner supplier by casting its result; the cast throws
 * if the owner is not a ViewModelStoreOwner.
 */
package app.login

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreOwnerProvider(val ownerProvider: OwnerProvider) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider.invoke() as ViewModelStoreOwner
    }
}
