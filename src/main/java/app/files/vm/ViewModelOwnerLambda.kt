/*
 * Supplies the filter fragment from the wrapped owner supplier, cast to a view model store owner.
 */
package app.files.vm

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda(private val ownerLambda: OwnerLambda) : () -> ViewModelStoreOwner {
    operator override fun invoke(): ViewModelStoreOwner {
        return ownerLambda.invoke() as ViewModelStoreOwner
    }
}
