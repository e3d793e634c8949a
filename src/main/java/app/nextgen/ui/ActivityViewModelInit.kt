/*
 * A no-argument callback that launches FeatureLoadLambda in the hosting NextGenActivity's view
 * model scope; any other host makes the cast throw.
 */
package app.nextgen.ui

import androidx.lifecycle.viewModelScope
import app.feature.api.FeatureLoadLambda
import id_.norrilor.android.feature.nextgen.NextGenActivity
import kotlinx.coroutines.launch

class DefaultViewModelInit(private val fragment: NextGenDetailFragment) : () -> Unit {

    override fun invoke() {
        val viewModel = (fragment.activity as NextGenActivity).viewModel
        viewModel.viewModelScope.launch(block = FeatureLoadLambda(viewModel, null))
    }
}
