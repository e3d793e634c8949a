/*
 * Resolves the lazy owner and returns its ViewModelStore. A null owner makes the !! throw instead
 * of returning null.
 */
package app.inject

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreLambda(private val lazyOwner: Lazy<@JvmSuppressWildcards Any?>) :
    (() -> ViewModelStore?) {

    override fun invoke(): ViewModelStore? {
        return (lazyOwner.value as ViewModelStoreOwner?)!!.viewModelStore
    }
}
