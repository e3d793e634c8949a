package app.nextgen.ui

import androidx.fragment.app.viewModels
import app.databinding.NextGenListBinding

/**
 * The next-gen group screen under the name its openers and its Hilt base (ManagedListFragment)
 * use; NextGenDetailFragment builds its views. Holds what the screen's observers and listeners
 * reach: the view model and the binding (set between onCreateView and onDestroyView).
 */
open class NextGenListFragment : ManagedListFragment() {

    var binding: NextGenListBinding? = null

    val viewModel: NextGenListViewModel by viewModels()
}
