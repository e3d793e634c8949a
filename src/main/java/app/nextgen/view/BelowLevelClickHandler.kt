package app.nextgen.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** A lower-level group picked on a level's section menu: loads it as the snapshot rows do. */
class BelowLevelClickHandler(private val owner: NextGenFragment) : (Int?) -> Unit {
    override fun invoke(nextGenId: Int?) {
        owner.viewModel.viewModelScope.launch { SnapshotLoader(owner.viewModel, nextGenId) }
    }
}
