/*
 * Displays the replacement requests for one ministry assignment. When the view is created, it
 * copies the assignment id from the fragment arguments into the view model and starts the fetch.
 * It then hands every emitted resource to a new MinistryReplacementCallback built around this
 * fragment. Taps from either ReplacementAdapter2 come back through onItemAction, which opens
 * ReplacementDetailFragment with the tapped id and action kind.
 */
package app.ministry.assignment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.FragmentMinistryReplacementBinding
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.feature.common.ScreenNavigator

@AndroidEntryPoint
class MinistryReplacementFragment : Hilt_MinistryReplacementFragment(), ReplacementAdapter2.ItemListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    var binding: FragmentMinistryReplacementBinding? = null

    private val models: MinistryReplacementViewModel by viewModels()

    /**
     * Both adapters take this fragment as their listener, so a tap in either list ends in
     * onItemAction.
     */
    private val replacementHolder = ReplacementAdapter2(this)
    private val swapHolder = ReplacementAdapter2(this)

    // The names the replacements state handler reads them by.
    val viewModel: MinistryReplacementViewModel get() = models
    val replacementListener: ReplacementAdapter2 get() = replacementHolder
    val swapListener: ReplacementAdapter2 get() = swapHolder

    val itemsHolder = MinistryReplacementAdapter().apply {
        fragment = this@MinistryReplacementFragment
        items = arrayListOf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt returns 0 when the key is absent; the id is null only when there are no
        // arguments at all.
        models.ministryAssignmentId = arguments?.getInt("intent_ministry_assignment_id")

        // The fetch starts before the observer is attached. LiveData hands its latest value to a
        // new observer, so an early result is not lost.
        models.getAssignmentReplacement()

        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed,
        // while the binding is null.
        models.getReplacement.observe(viewLifecycleOwner, getReplacement@{ resource ->
            MinistryReplacementCallback(this, 0)(resource)
        })
    }

    override fun onItemAction(id: Int?, action: MinistryAssignmentModels.ReplacementKind?) {
        val replacementId: Int? = id
        val replacementAction = action

        val fragment = ReplacementDetailFragment()
        fragment.arguments = Bundle().apply {
            // A null id or action is stored as null, so the detail screen must handle missing
            // values.
            putSerializable("intent_ministry_assignment_replacement_id", replacementId)
            putSerializable("intent_ministry_assignment_replacement_action_type", replacementAction)
        }
        ScreenNavigator.replaceScreen(requireActivity(), fragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMinistryReplacementBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
