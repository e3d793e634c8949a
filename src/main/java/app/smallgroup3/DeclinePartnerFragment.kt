/*
 * Shows the decline-partner form. It starts the reject-reasons load, then observes both result
 * streams of DeclineRequestViewModel and wires the reason radio group and the submit button. The
 * binding exists only between onCreateView and onDestroyView, so the listeners reach it through
 * binding!! only while the view is alive.
 */
package app.smallgroup3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.FieldFormBinding
import app.ministry3.MinistryPositionResultHandler
import app.ministry3.ResultHandler
import app.profile2.ProfileRemovePhotoListener
import kotlinx.coroutines.launch

class DeclinePartnerFragment: app.hilt.InjectableScreenFragment() {
    val viewModel: DeclineRequestViewModel by viewModels()
    var binding: FieldFormBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTitle("Decline Partner")
        // Bundle.getInt returns 0 when the key is absent, so -1 results only when there are no
        // arguments at all.
        viewModel.groupId = arguments?.getInt("group_id") ?: -1

        // This runs on every view creation, for example when the screen returns from the back
        // stack, so the reasons are fetched again each time. Observers attached just below still
        // receive the value, because LiveData delivers its latest value on observe.
        viewModel.viewModelScope.launch { viewModel.sendRejection() }

        viewModel.resultsView.observe(viewLifecycleOwner, ResultHandler(this, 3))
        viewModel.groupResultsView.observe(viewLifecycleOwner, MinistryPositionResultHandler(this, 2))

        // binding!! depends on onCreateView having run first, which the fragment lifecycle
        // guarantees before onViewCreated.
        binding!!.optionGroup.setOnCheckedChangeListener(ReasonRadioListener2(this))
        binding!!.submitButton.setOnClickListener(ProfileRemovePhotoListener(this, 2))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FieldFormBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the destroyed view hierarchy
        // reachable.
        binding = null
        super.onDestroyView()
    }

    /** The context the screen is attached to, for the views the reasons handler builds. */
    val attachedContext: android.content.Context get() = requireContext()
}
