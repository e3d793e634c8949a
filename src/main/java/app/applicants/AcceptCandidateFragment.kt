/*
 * Inflates a list panel, copies the ministry and request ids from the arguments into
 * CandidateViewModel, starts the ministry load, and wires observers on the view model's ministries
 * and applicants results plus a click listener on the list.
 */
package app.applicants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ListPanelBinding
import app.profile2.ChurchResultHandler
import app.profile2.ProfileClickHandler
import app.profile2.ResultObserverHandler
import app.ui.setupToolbar

class AcceptCandidateFragment :
    MinistryDetailFragmentBase() {
    private var binding: ListPanelBinding? = null

    val viewModel: CandidateViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ListPanelBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Accept Candidate")

        // These assignments must come before loadMinistryId, which reads ministryId; a bundle
        // without the key yields 0, and absent arguments leave null.
        viewModel.ministryId = arguments?.getInt("ministry_id")
        viewModel.requestId = arguments?.getInt("request_id")

        viewModel.loadMinistryId()

        viewModel.ministries.observe(viewLifecycleOwner, ResultObserverHandler(this, 1))

        viewModel.applicants.observe(viewLifecycleOwner, ChurchResultHandler(this, 1))
        binding!!.list.setOnClickListener(ProfileClickHandler(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment keeps no destroyed view; the !! uses above depend on running
        // between onCreateView and this point.
        binding = null
    }
}
