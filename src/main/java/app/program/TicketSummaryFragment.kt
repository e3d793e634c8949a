/*
 * Shows the ticket summary step of registration: the program name rendered as Markdown, an
 * agreement check box that enables the register button, and the button itself, which opens the
 * agreement summary page. The companion factory packs the registration choices into the fragment's
 * arguments, and onCreate copies them into the shared view model. The button handler reads them
 * back from there to build the next page. The ticket result is observed so that errors appear in a
 * dialog.
 */
package app.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.menu.Resource2
import id_.norrilor.android.feature.common.ScreenNavigator
import app.databinding.FragmentTicketSummaryBinding
import io.noties.markwon.Markwon as MarkdownRenderer
import app.ticket.RegistrationType
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User2Couple
import java.util.ArrayList
import javax.inject.Inject

class TicketSummaryFragment : ItemFragmentBase() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; the !! in onViewCreated relies on that.
     */
    var binding: FragmentTicketSummaryBinding? = null

    /** The view binding, under the name the summary's check-box handler reads. */
    val _binding: FragmentTicketSummaryBinding? get() = binding

    @Inject
    lateinit var markwon: MarkdownRenderer

    val viewModel: TicketSummaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.course = arguments?.getParcelable("course_data")
        // These flags are read but not kept
        arguments?.getBoolean("is_skip_spouse_booking")
        arguments?.getBoolean("is_spouse_booking")
        // A null or absent id reads back as 0 here, not null, because getInt falls back to its
        // default.
        viewModel.coupleId = arguments?.getInt("couple2_id")
        viewModel.coupleUser = arguments?.getParcelable("couple2_user")
        viewModel.coupleRelation = arguments?.getString("couple2_relation")
        viewModel.family = arguments?.getString("family")
        viewModel.extraParticipants = arguments?.getParcelableArrayList("extra_participants")
        // A missing or null flag reads back as false rather than null.
        viewModel.fromScanQr = arguments?.getBoolean("from_scanqr")
        viewModel.fromExternal = arguments?.getBoolean("from_external")
        viewModel.selectSeat = arguments?.getBoolean("select_seat")
        viewModel.hybridType = arguments?.getParcelable("hybrid_type")

        // The cast is to a non-null type, so arguments without a course_type entry throw here.
        viewModel.programType = arguments?.getSerializable("course_type")
                as RegistrationType.ChildRegistrationType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTicketSummaryBinding.inflate(inflater, container, false).also { this.binding = it }
        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        setupToolbar("Register")
        binding!!.run {
            // With no course, the heading is set to an empty string.
            markwon.setMarkdown(courseName, viewModel.course?.name ?: "")
            // The button follows the agreement box: checking the box enables registering, and
            // clearing it disables registering again.
            checkBox.setOnCheckedChangeListener { _, isCheck ->
                button.isEnabled = isCheck
            }
            button.setOnClickListener {
                // Only the first tap on this view runs; with no course the tap still sets the flag
                // but opens nothing.
                processOnce {
                    viewModel.course?.let {
                            addFragment(
                                AgreementSummaryPageFragment.newInstance(
                                    programId = it.id,
                                    coupleId = viewModel.coupleId,
                                    coupleUser = viewModel.coupleUser,
                                    coupleRelation = viewModel.coupleRelation,
                                    familyName = viewModel.family,
                                    extraParticipants = viewModel.extraParticipants,
                                    fromScanQr = viewModel.fromScanQr,
                                    fromExternal = viewModel.fromExternal,
                                    selectSeat = viewModel.selectSeat,
                                    hybridType = viewModel.hybridType,
                                    programType = viewModel.programType
                                ),
                                TAG
                            )
                    }
                }
            }
        }

        viewModel.tickets.observe(viewLifecycleOwner) {
            // A success needs no action here; only an error has an effect, through the dialog in
            // handle.
            it?.handle(onSuccess = { })
        }
    }

    /** Set while the register action runs, so a second tap does not open the next page twice. */
    private var processing = false

    /** Runs the action unless one is already running on this view. */
    fun processOnce(action: () -> Unit) {
        // The flag is cleared only in onDestroyView, so later taps are ignored until the view is
        // created again.
        if (processing) return
        processing = true
        action()
    }

    /** Opens the next page of the flow over this one, kept on the back stack. */
    fun addFragment(fragment: Fragment, tag: String) {
        ScreenNavigator.addFragment(requireActivity(), fragment)
    }

    /** A success hands its data to onSuccess; an error is shown in the error dialog. */
    fun <T> Resource2<T>.handle(onSuccess: (T?) -> Unit) {
        // Any state other than success or error falls through and does nothing.
        when (this) {
            is Resource2.Success -> onSuccess(data)
            is Resource2.Error -> handleErrorWithDialog(throwable)
            else -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting here lets the register button work again once a new view is created.
        processing = false
        binding = null
    }

    companion object Factory {
        const val TAG = "TicketSummaryFragment"

        /**
         * Each parameter is stored under a key that onCreate reads: defaultPrimaryApplicant as
         * couple2_id, selectedTickets as couple2_user, primaryApplicant as couple2_relation,
         * applicants as family, preformQuestions as extra_participants and notifyList as
         * select_seat.
         */
        fun newInstance(
            course: Course?,
            defaultPrimaryApplicant: Int? = null,
            selectedTickets: User2Couple? = null,
            primaryApplicant: String? = null,
            applicants: String? = null,
            preformQuestions: ArrayList<Participant>? = null,
            fromScanQr: Boolean? = null,
            fromExternal: Boolean? = null,
            notifyList: Boolean? = null,
            hybridType: ProgramHybridType? = null,
            registrationType: RegistrationType.ChildRegistrationType? = null,
        ) = TicketSummaryFragment().apply {
            arguments = Bundle().apply {
                putSerializable("couple2_id", defaultPrimaryApplicant)
                putParcelable("couple2_user", selectedTickets)
                putSerializable("couple2_relation", primaryApplicant)
                putString("family", applicants)
                putParcelableArrayList("extra_participants", preformQuestions)
                putParcelable("course_data", course)
                // Flags put as null here are read back as false by onCreate's getBoolean.
                putSerializable("from_scanqr", fromScanQr)
                putSerializable("from_external", fromExternal)
                putSerializable("select_seat", notifyList)
                putParcelable("hybrid_type", hybridType)
                putSerializable("course_type", registrationType)
            }
        }
    }

}
