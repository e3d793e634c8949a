/*
 * The assignment, master and ministry ids from the arguments go into the view model before the
 * first page is requested. Each pages update reaches MinistryAssignmentCallback kind 1. Scrolling
 * and the add button are handed to listener classes that hold this fragment.
 */
package app.ministry3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentAssignmentMembersBinding
import app.ministry2.MinistryAssignmentCallback

/**
 * The members of one assignment, for its leader: pages through them as the list scrolls, removes a
 * member after a confirmation, and opens the add-member screen.
 */
class AssignmentDetailFragment : InjectableDialogFragment() {

    val viewModel: MinistryViewModel by viewModels()

    private var _binding: FragmentAssignmentMembersBinding? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: FragmentAssignmentMembersBinding get() = _binding!!

    /**
     * Created once per fragment, so its items outlive a destroyed view and are set on each new
     * RecyclerView.
     */
    val memberAdapter = MinistryMemberAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAssignmentMembersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Assignment Members")
        // Read as Serializable Int; a missing key leaves the id null.
        viewModel.ministryAssignmentId = arguments?.getSerializable("intent_ministry_assignment_id") as Int?
        viewModel.ministryMasterId = arguments?.getSerializable("intent_ministry_master_id") as Int?
        viewModel.ministryId = arguments?.getSerializable("intent_ministry_id") as Int?

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = memberAdapter
        binding.scroll.viewTreeObserver.addOnScrollChangedListener(ScrollBottomListener(this))
        binding.addButton.setOnClickListener(AssignmentOpenClickListener(this))

        val pagesHandler = MinistryAssignmentCallback(this, 1)
        viewModel.pages.observe(viewLifecycleOwner) { pagesHandler(it) }
        // Page 1 is requested while initial is still true; it is cleared only after that request
        // starts.
        viewModel.reload(1)
        viewModel.initial = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws until onCreateView runs again.
        _binding = null
    }
}
