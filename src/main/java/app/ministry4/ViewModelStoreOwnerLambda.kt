/*
 * Calls the owner producer on each invocation and casts the result to ViewModelStoreOwner, which
 * throws otherwise.
 */
package app.ministry4

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerLambda(val ownerProducer: OwnerLambda) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
