/*
 * Shows a pull-to-refresh list of the children in the profile that ChildSelectionViewModel loads
 * with "family", as one step of a course registration. onCreate copies the fragment's arguments
 * into the view model and starts the first load. A successful load is turned into the view model's
 * selection list, which a separate observer renders. Args.newInstance writes the arguments under
 * the same keys onCreate reads, so the two must change together.
 */
package app.course.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.SwipeFormBinding
import app.ticket.RegistrationType
import app.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChildSelectionFragment : Hilt_ChildSelectionFragment() {
    val viewModel by viewModels<ChildSelectionViewModel>()
    /**
     * Set in onCreateView and cleared in onDestroyView; the !! in onViewCreated depends on that
     * order.
     */
    var binding: SwipeFormBinding? = null

    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Settings.Secure.getString(requireActivity().contentResolver,
            Settings.Secure.ANDROID_ID)
        viewModel.course = arguments?.getParcelable("course")
        viewModel.hybridType = arguments?.getParcelable("hybrid_type")
        viewModel.user = arguments?.getParcelable("profile")
        viewModel.preformQuestions = arguments?.getParcelableArrayList("preform")
        // Bundle.getBoolean gives false for an absent or null flag, so these three fields are null
        // only when the fragment has no arguments at all.
        viewModel.fromScanQr = arguments?.getBoolean("from_scanqr")
        viewModel.fromExternal = arguments?.getBoolean("from_external")
        viewModel.fromTicketSummary = arguments?.getBoolean("from_ticket_summary")
        // A missing "child_registration_type" argument leaves the field null, and a
        // differently typed one throws here.
        viewModel.childRegistrationType = arguments?.getSerializable("child_registration_type") as RegistrationType.ChildRegistrationType?
        viewModel.getChildren()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val swipeFormBinding = SwipeFormBinding.inflate(inflater, container, false)
        binding = swipeFormBinding
        // The layout's top view (the binding's field root is the content inside it).
        return swipeFormBinding.root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(title = "Choose Child")

        val swipeFormBinding = binding!!
        // A pull re-runs the whole load, and the children observer turns the spinner off on the
        // next emission.
        swipeFormBinding.swipeRefresh.setOnRefreshListener { viewModel.getChildren() }
        swipeFormBinding.button.setOnClickListener(app.pin.SubmitClickListener(this, 1))

        // Every emission clears the spinner, whatever its result. Only a success rebuilds the
        // rows, and it builds them from scratch, so a refresh drops any child already ticked and
        // any biological-child answer.
        viewModel.children.observe(viewLifecycleOwner) {
            binding?.swipeRefresh?.isRefreshing = false
            // The family's children are listed, none chosen yet.
            if (it is app.menu.Resource2.Success) viewModel.mutableSelectedChildren.value =
                it.data?.userFamily?.userFamilyChilds.orEmpty().mapTo(ArrayList()) { child -> ChildSelectionViewModel.Data(child) }
        }
        // Receives both the list rebuilt above and every list the row toggle republishes after
        // changing a row in place.
        viewModel.selectedChildren.observe(viewLifecycleOwner) {
            app.ministry4.StateObserver(this, 2).invoke(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view can now be released, which is why the children observer reaches the binding
        // only through safe calls.
        binding = null
    }

    /** The screen with its arguments under the keys onCreate reads. */
    object Args {
        fun newInstance(
            course: id_.norrilor.android.data.model.Course?,
            fromTicketSummary: Boolean? = null,
            profile: id_.norrilor.android.data.model.User? = null,
            preForm: ArrayList<id_.norrilor.android.data.model.ProgramPreFormQuestion>? = null,
            fromScanQr: Boolean? = null,
            fromExternal: Boolean? = null,
            hybridType: id_.norrilor.android.data.model.ProgramHybridType? = null,
            childRegType: RegistrationType.ChildRegistrationType? = null
        ) = ChildSelectionFragment().apply {
            arguments = Bundle().apply {
                putParcelable("course", course)
                // Boolean flags go in as Serializable values. onCreate's getBoolean still reads
                // them, and reads a null one as false.
                putSerializable("from_ticket_summary", fromTicketSummary)
                putParcelable("profile", profile)
                putParcelableArrayList("preform", preForm)
                putSerializable("from_scanqr", fromScanQr)
                putSerializable("from_external", fromExternal)
                putParcelable("hybrid_type", hybridType)
                putSerializable("child_registration_type", childRegType)
            }
        }
    }
}
