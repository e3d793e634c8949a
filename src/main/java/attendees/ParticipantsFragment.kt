/*
 * Edits the attendee list of one appointment. It fetches the appointment through the view model's
 * repository, copies its participants into attendeesResult and shows them in CollaboratorAdapter.
 * The first button opens the selection activity seeded with the current list, and its result
 * replaces attendeesResult. The second button saves the adapter's collaborators through
 * updateAttendees, and the third goes back without saving. A save result carrying data also goes
 * back, so a save whose data is null keeps the screen open.
 */
package attendees

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import appointment.CollaboratorAdapter
import appointment.AttendeeSelectionSheet
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FormButtonsBinding
import id_.norrilor.android.data.model.SmallGroupAttendee
import kotlinx.coroutines.launch
import app.player.LiveDataUtils.reset
import app.menu.toResource

@AndroidEntryPoint
class ParticipantsFragment :
    HiltSmallGroupFragmentBase(),
    CollaboratorAdapter.OnAttendeeActionListener {

    lateinit var binding: FormButtonsBinding
    lateinit var attendeeAdapter: CollaboratorAdapter

    val viewModel by viewModels<ParticipantsViewModel>()

    val attendeeTracker = AttendeeSelectionSheet()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Participants")

        // Bundle.getInt yields 0 for a missing key, so the id is null only when there are no
        // arguments.
        viewModel.appointmentId = arguments?.getInt("appointment_id")

        viewModel.viewModelScope.launch {
            reset(null, viewModel.appointmentResult)
            viewModel.appointmentResult.value = viewModel.repository.appointmentFetch(
                viewModel.appointmentId
            ).toResource()
        }

        viewModel.appointmentLiveData.observe(viewLifecycleOwner) { resource ->
            resource?.data?.let { viewModel.attendeesResult.value = it.participants }
        }

        // This observer uses attendeeAdapter, which is assigned further down. LiveData delivers
        // only once the view lifecycle is started, after this method has returned, so the adapter
        // exists by then.
        viewModel.attendeesLiveData.observe(viewLifecycleOwner) { attendees ->
            attendeeAdapter.submitList(attendees)
        }

        viewModel.saveResultLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource?.data != null) requireActivity().onBackPressed()
        }

        attendeeAdapter = CollaboratorAdapter(Glide.with(this), false, this)

        binding.list.setHasFixedSize(true)
        binding.list.layoutManager = LinearLayoutManager(binding.list.context)
        binding.list.adapter = attendeeAdapter

        binding.thirdButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.firstButton.setOnClickListener {
            startActivityForResult(
                Intent(
                    requireContext().applicationContext,
                    SelectStudentsActivity::class.java
                ).putParcelableArrayListExtra(
                    "intent_collaborators",
                    viewModel.attendeesLiveData.value
                ),
                1
            )
        }

        binding.secondButton.setOnClickListener {
            // Saves what the adapter holds, not attendeesLiveData, and passes an empty string as
            // the department text.
            viewModel.updateAttendees(attendeeAdapter.allCollaborators, "")
        }
    }

    override fun onAttendeeClick(attendee: SmallGroupAttendee) {

    }

    override fun onAttendeeRemove(attendee: SmallGroupAttendee) {

    }

    // Request code 1 returns the attendees picked on the selection screen.
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Ignores other request codes and a cancelled picker; a result without a list leaves the
        // attendees as they were.
        if (requestCode != 1 || resultCode != RESULT_OK) return

        intent?.getParcelableArrayListExtra<SmallGroupAttendee>("intent_collaborators")?.let {
            // The picked list is copied into a fresh ArrayList before it becomes the new value.
            viewModel.attendeesResult.value = ArrayList<SmallGroupAttendee>().apply { addAll(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FormButtonsBinding.inflate(inflater, container, false)

        return binding.root
    }
}
