/*
 * A no-argument function object that starts load on the host NextGenActivity's view model, inside
 * that view model's coroutine scope.
 */
package app.inject.fragment

import androidx.lifecycle.viewModelScope
import id_.norrilor.android.feature.nextgen.NextGenActivity
import kotlinx.coroutines.launch

internal class NextGenLaunchAction(
    private val nextGenFrag: NextGenFragment
): () -> Unit {
    override operator fun invoke() {
        // Throws if the fragment is detached or hosted by another activity type.
        val activity = nextGenFrag.activity as NextGenActivity
        val user1 = activity.viewModel
        user1.viewModelScope.launch {
            user1.load()
        }
    }
}
