/*
 * Shows a small-group member's appointment list and answers its row actions. On view creation it
 * stores the group and member ids from the arguments in the view model, loads the list, and
 * reloads it on each swipe refresh with the same stored ids. Two observers are registered against
 * the view lifecycle, one for the list and one for accept or decline answers. Row callbacks either
 * replace the screen with the appointment's detail or show a confirmation dialog whose Yes
 * listener gets this fragment and the appointment id.
 */
package appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.player.BundleFactory
import app.ui.events.ResultCallback
import app.ui.events.ApprovalResultHandler
import id_.norrilor.android.feature.common.MessageDialog
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * A small group's appointment list, opened with "intent_small_group_id" and
 * "intent_small_group_member_id". ResultCallback (mode 1) fills the list from the loaded
 * attendances; rows open the appointment's detail or accept or decline it.
 */
class AppointmentFragment : HiltAppointmentListFragmentBase(), AppointmentAdapter.OnAppointmentClickListener {

    val viewModel: AppointmentViewModel by viewModels()

    lateinit var binding: FragmentAppointmentBinding

    lateinit var appointmentAdapter: AppointmentAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppointmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Appointment")
        // Bundle.getInt gives 0 for a missing key, so these are null only when the fragment has no
        // arguments at all, and only then does the -1 fallback below apply.
        viewModel.projectId = arguments?.getInt("intent_small_group_id")
        viewModel.orgId = arguments?.getInt("intent_small_group_member_id")
        // The ids are kept on the view model so the refresh listener reloads the same group and
        // member.
        viewModel.loadAppointments(viewModel.projectId ?: -1, viewModel.orgId ?: -1)
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadAppointments(viewModel.projectId ?: -1, viewModel.orgId ?: -1) }
        viewModel.appointments.observe(viewLifecycleOwner, Observer(ResultCallback(this, 1)))
        // An accepted or declined appointment reloads the list.
        viewModel.answerState.observe(viewLifecycleOwner, Observer(ApprovalResultHandler(this, 1)))
    }

    override fun onDetailsClick(appointmentId: Int?) {
        // Read from the arguments again rather than the view model, so a missing key gives 0 here
        // too.
        val smallGroupId = arguments?.getInt("intent_small_group_id") ?: -1
        val memberId = arguments?.getInt("intent_small_group_member_id") ?: -1
        // The appointment's detail (its edit and attendance), opened as a new one's save opens it.
        ScreenNavigator.replaceScreen(
            requireActivity(),
            AppointmentFragment2().apply {
                arguments = BundleFactory.create(smallGroupId, memberId, AppointmentFragment2.INTENT_SMALL_GROUP_ID, AppointmentFragment2.INTENT_SMALL_GROUP_MEMBER_ID).apply {
                    // A null appointment id is stored as null, not -1.
                    putSerializable(AppointmentFragment2.INTENT_APPOINTMENT_ID, appointmentId)
                }
            }
        )
    }

    override fun onAttendClick(appointmentId: Int?) {
        with(MessageDialog.Builder(requireContext())) {
            message = "Are you sure you want to accept this appointment instead?"
            primaryText = "Yes"
            // A null id reaches the accept listener as -1.
            primaryListener = CancelClickListener(this@AppointmentFragment, appointmentId ?: -1)
            secondaryText = "Cancel"
            // Cancel has no listener of its own.
            secondaryListener = null
            show()
        }
    }

    override fun onUnattendClick(appointmentId: Int?) {
        with(MessageDialog.Builder(requireContext())) {
            message = "Are you sure you want to decline this appointment instead?"
            primaryText = "Yes"
            primaryListener = ConfirmClickListener(this@AppointmentFragment, appointmentId ?: -1)
            secondaryText = "Cancel"
            secondaryListener = null
            show()
        }
    }
}
