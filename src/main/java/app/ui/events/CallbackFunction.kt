package app.ui.events

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner producer a fragment's lazily made view models are kept by (kind 1: the fragment
 * itself, whose store holds them).
 */
class CallbackFunction(private val fragment: Fragment, private val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}
