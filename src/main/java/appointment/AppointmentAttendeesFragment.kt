/*
 * Shows one appointment's participants and opens a sheet to pick more. On view creation it stores
 * the appointment id in the view model and loads members through the repository. Observers then
 * fill the adapter with those members, narrow the rows to attendees returned from another screen,
 * and open the sheet once an attendee-ids result has data. Listener classes reach back into
 * binding and navigator.
 */
package appointment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentParticipantsBinding
import app.checkin.ui.ViewToggleListener
import app.player.LiveDataUtils
import com.bumptech.glide.Glide
import id_.norrilor.android.data.model.SmallGroupAttendee
import kotlinx.coroutines.launch
import app.menu.toResource

class AppointmentAttendeesFragment : HiltAppointmentEditFragmentBase(),
    CollaboratorAdapter.OnAttendeeActionListener {

    /**
     * Also opened by TabClickListener, so both paths show this one instance.
     */
    val navigator = AttendeeSelectionSheet()
    lateinit var binding: FragmentParticipantsBinding
    lateinit var attendeeAdapter: CollaboratorAdapter

    val viewModel by viewModels<AppointmentAttendeesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentParticipantsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Participants")
        // Stays null without arguments. The members load and later invites both read it, so it is
        // set first.
        viewModel.appointmentId = arguments?.getInt("appointment_id")
        val membersViewModel = viewModel
        membersViewModel.viewModelScope.launch {
            LiveDataUtils.setLoading(null, membersViewModel.membersLiveData)
            membersViewModel.membersLiveData.value = membersViewModel.appointmentRepository
                .unlinkOtherTeamMember(membersViewModel.appointmentId).toResource()
        }
        // Uses attendeeAdapter, which is assigned further down. This works because LiveData
        // delivers only once the view lifecycle is started, after this method returns.
        viewModel.publicMembers.observe(viewLifecycleOwner) { resource ->
            attendeeAdapter.setItems(resource.data?.attendees)
        }
        // The appointment's members also fill the selection sheet ("List of Members"), which opens
        // with them.
        viewModel.publicMembers.observe(viewLifecycleOwner, app.ui.events.StateObserver(this, 3)::invoke)
        // Keeps the adapter's rows whose member id is in the list, in their current order: rows 1,
        // 2, 3 with a list holding 2 leave only row 2.
        viewModel.publicAttendees.observe(viewLifecycleOwner) { list ->
            attendeeAdapter.setItems(
                attendeeAdapter.getItems().mapNotNull {
                    if (list.any { member -> member.smallGroupMemberId == it.smallGroupMemberId }) it else null
                }
            )
        }
        viewModel.publicAttendeeIds.observe(viewLifecycleOwner) { resource ->
            if (resource.data != null) navigator.show(requireActivity(), "")
        }
        attendeeAdapter = CollaboratorAdapter(Glide.with(this), false, this)
        binding.list.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = attendeeAdapter
        }
        binding.thirdButton.setOnClickListener(ViewToggleListener(this, 1))
        binding.firstButton.setOnClickListener(TabClickListener(this))
        binding.secondButton.setOnClickListener(AddParticipantsClickListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1 with RESULT_OK is handled, and a missing extra changes nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            data?.getParcelableArrayListExtra<SmallGroupAttendee>("intent_collaborators")?.let {
                // Setting the copy triggers the publicAttendees observer above.
                viewModel.attendeesLiveData.value = ArrayList(it)
            }
        }
    }

    override fun onAttendeeClick(item: SmallGroupAttendee) {}
    override fun onAttendeeRemove(item: SmallGroupAttendee) {}
}
