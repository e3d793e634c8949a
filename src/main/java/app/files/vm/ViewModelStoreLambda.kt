/*
 * Resolves the lazily held owner on each call and returns its view model store.
 */
package app.files.vm

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(private val lazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    operator override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
