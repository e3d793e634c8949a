/*
 * Forces the lazy owner and returns its ViewModelStore on each call.
 */
package app.signup

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreLambda(private val lazy: Lazy<ViewModelStoreOwner>): Function0<Any> {
    override fun invoke(): Any = lazy.value.viewModelStore
}
