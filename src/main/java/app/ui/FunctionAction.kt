package app.ui

import androidx.lifecycle.viewModelScope
import app.smallgroup2.RefreshSmallGroupCoroutine
import app.smallgroup3.CancelRequestFragment
import app.norrilor.android.feature.smallgroup.SmallGroupActivity
import kotlinx.coroutines.launch

/**
 * Shared action: kind 0 invokes an optional callback, any other kind reloads the
 * small group screen that hosts the given fragment.
 */
class FunctionAction(private val target: Any?, private val kind: Int) : () -> Unit {

    /**
     * The cast to a function type cannot be checked at runtime because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // Here target must be a nullable () -> Unit, and null makes the action a no-op.
            0 -> (target as (() -> Unit)?)?.invoke()
            else -> {
                // Any other kind requires a CancelRequestFragment hosted in a SmallGroupActivity,
                // otherwise the casts throw ClassCastException.
                val activity = (target as CancelRequestFragment).activity as SmallGroupActivity
                val viewModel = activity.viewModel
                // Loading is set before the refresh starts, so the indicator shows for the whole
                // reload.
                viewModel.loading.value = true
                // The refresh is cancelled if the view model is cleared.
                viewModel.viewModelScope.launch(block = RefreshSmallGroupCoroutine(viewModel, null))
            }
        }
    }
}
