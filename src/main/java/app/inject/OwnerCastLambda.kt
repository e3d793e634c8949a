/*
 * Returns OwnerLambda's value cast to ViewModelStoreOwner. Null passes through; any other
 * non-owner throws ClassCastException.
 */
package app.inject

import androidx.lifecycle.ViewModelStoreOwner

class OwnerCastLambda(private val ownerLambda: OwnerLambda) :
    (() -> ViewModelStoreOwner?) {

    override fun invoke(): ViewModelStoreOwner? {
        return ownerLambda.invoke() as ViewModelStoreOwner?
    }
}
