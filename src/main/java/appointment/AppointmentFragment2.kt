/*
 * Shows one appointment. The fragment reads the group, member and appointment ids from its
 * arguments into AppointmentViewModel2, asks for the appointment and draws each loading state. A
 * successful appointment stores itself and its id in the view model and starts the attendee load.
 * That result fills the attendee adapter and the total, present and absent counts. Attendance
 * updates only drive the progress bar here. The binding lives from onCreateView to onDestroyView,
 * and every handler returns early when it is null, so a late call changes nothing.
 */
package appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AppointmentDetailBinding2
import id_.norrilor.android.data.model.Appointment
import id_.norrilor.android.data.model.AppointmentAttendee
import app.response.AppointmentResponse
import app.menu.Resource2

class AppointmentFragment2 : HiltAppointmentFragmentBase() {
    val viewModel : AppointmentViewModel2 by viewModels()
    var binding: AppointmentDetailBinding2? = null
    private val mAttendeeAdapter = AttendeeAdapter(this)
    /** The attendee rows' adapter, as the appointment result observer fills it. */
    val attendeeAdapter get() = mAttendeeAdapter

    companion object {
        const val INTENT_SMALL_GROUP_ID = "intent_small_group_id"
        const val INTENT_SMALL_GROUP_MEMBER_ID = "intent_small_group_member_id"
        const val INTENT_APPOINTMENT_ID = "intent_appointment_id"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = AppointmentDetailBinding2.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching first keeps the RecyclerView from holding mAttendeeAdapter, a fragment field
        // that outlives the view and is attached again to the next view.
        binding?.recycler?.adapter = null
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Appointment")
        // onCreateView set binding before this runs, so the non-null assertion holds here.
        val binding = binding!!
        binding.recycler.setHasFixedSize(true)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = mAttendeeAdapter

        // The appointment's attendee list, opened in this screen's place (OnsiteScreen kind 1).
        binding.button.setOnClickListener(app.account.edit.OnsiteScreen(this, 1))

        // Bundle.getInt gives 0 for a missing key, so these ids are null only when the fragment
        // has no arguments at all.
        viewModel.smallGroupId = arguments?.getInt(INTENT_SMALL_GROUP_ID)
        viewModel.smallGroupMemberId = arguments?.getInt(INTENT_SMALL_GROUP_MEMBER_ID)
        viewModel.appointmentId = arguments?.getInt(INTENT_APPOINTMENT_ID)
        viewModel.loadAppointment()

        // LiveData hands its latest value to each new observer. Setting these to null stops an
        // attendee list or attendance result kept by the view model across view recreation from
        // being drawn again. The handlers treat null as nothing to show.
        viewModel.attendanceResultLD.value = null
        viewModel.attendeesLD.value = null
        viewModel.appointmentView.observe(viewLifecycleOwner, {handleAppointment(it)})
        // The appointment's detail rows and its edit and attendance buttons (the first commit's appointment result observer).
        viewModel.appointmentView.observe(viewLifecycleOwner, { bridetor.FragmentLambda(3, this)(it) })
        viewModel.attendeesView.observe(viewLifecycleOwner, {handleAttendees(it)})
        viewModel.attendanceResultView.observe(viewLifecycleOwner, {handleAttendanceUpdate(it)})
    }

    private fun handleAppointment(pg: Resource2<AppointmentResponse>?) {
        when (pg) {
            is Resource2.Success -> {
                pg.data?.appointment?.let { onAppointmentLoaded(it) }
                attendeesVisible(pg)
            }
            is Resource2.Error -> {
                attendeesVisible(pg, pg.message)
            }
            is Resource2.Loading -> {
                attendeesVisible(pg)
            }
            else -> {}
        }
    }

    private fun onAppointmentLoaded(appointment: Appointment) {
        val b = binding ?: return
        viewModel.appointment = appointment
        // The loaded id replaces the argument id before loadAttendees, which reads it.
        viewModel.appointmentId = appointment.id
        viewModel.loadAttendees()
        // For example, appointmentDate D and appointmentTime T are shown as "D @T".
        b.txtAppointmentDate.text = appointment.appointmentDate + " @" + appointment.appointmentTime
    }

    private fun attendeesVisible(pg: Resource2<AppointmentResponse>, error : String?=null) {
        val b = binding ?: return
        when (pg) {
            is Resource2.Success -> {
                b.loading.goneView()
                b.loadMore.show()
            }
            is Resource2.Error -> {
                b.loading.show(error)
                b.loadMore.goneView()
            }
            is Resource2.Loading -> {
                b.loading.show()
                b.loadMore.goneView()
            }
            else -> {}
        }
    }

    private fun handleAttendees(pg: Resource2<Any?>?) {
        val b = binding ?: return
        @Suppress("UNCHECKED_CAST")
        val data = pg as? Resource2<List<AppointmentAttendee>?>
        data?.let { result ->

            b.error.show(result.message)

            b.refresh.goneView()
            when (result) {
                is Resource2.Loading -> {}
                is Resource2.Success -> {
                    updateAttendeeAdapter(result.data ?: listOf())
                }
                else -> {}
            }
        }
    }

    private fun updateAttendeeAdapter(it: List<AppointmentAttendee>) {
        val b = binding ?: return
        b.loading.goneView()
        b.loadMore.show()
        // Setting the attendance result to null sends null to handleAttendanceUpdate, whose else
        // branch hides the progress bar.
        viewModel.attendanceResultLD.value = null
        mAttendeeAdapter.attendees = it
        b.txtAttendee.text = it.size.toString()
        // For example, five attendees with statuses "Present", "present", "PRESENT", null and
        // "Canceled" give 5 in total, 3 present and 2 absent. A null status counts as absent.
        var presentCount = 0
        it.forEach { attendee ->
            if (attendee.status?.lowercase() == "present") presentCount++
        }
        b.txtPresent.text = presentCount.toString()
        b.txtAbsent.text = (it.size - presentCount).toString()
    }

    private fun handleAttendanceUpdate(pg: Resource2<Any?>?) {
        val b = binding ?: return
        when (pg) {
            is Resource2.Success ->  b.progressbar.goneView()
            is Resource2.Error -> b.progressbar.show(pg.message)
            is Resource2.Loading -> b.progressbar.show()
            else -> b.progressbar.goneView()
        }
    }
}
