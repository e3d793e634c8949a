/*
 * Returns the FragmentLambda's result cast to ViewModelStoreOwner; a non-owner throws
 * ClassCastException.
 */
package app.signup

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerLambda(private val fragmentLambda: FragmentLambda) : Function0<Any> {
    override fun invoke(): Any = fragmentLambda() as ViewModelStoreOwner
}
