/*
 * Shows the participants of a small-group appointment in a list and lets the user add people
 * through the selection activity or remove one after a confirmation dialog. The ids from the
 * fragment arguments are stored on SmallGroupViewModel before loadAttendees runs. The group's
 * participants are then copied into memberState, and whatever members emits is pushed to
 * CollaboratorAdapter. The picker receives the current members and hands its choice back through
 * onActivityResult, which replaces memberState. The binding is inflated in onCreateView and must
 * exist before onViewCreated touches the list.
 */
package attendees

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import appointment.CollaboratorAdapter
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListHeaderBinding
import id_.norrilor.android.data.model.SmallGroupAttendee
import id_.norrilor.android.feature.common.MessageDialog
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NextGenParticipantsFragment :
    HiltSmallGroupDetailFragmentBase(),
    CollaboratorAdapter.OnAttendeeActionListener {

    private lateinit var binding: ListHeaderBinding
    private lateinit var attendeeAdapter: CollaboratorAdapter

    val viewModel by viewModels<SmallGroupViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Participants")

        // Bundle.getInt yields 0 for a missing key, so each of these ids is null only when the
        // fragment has no arguments at all.
        viewModel.groupId = arguments?.getInt("next_gen_id")

        viewModel.memberId = arguments?.getInt("next_gen_member_id")

        viewModel.appointmentId = arguments?.getInt("appointment_id")

        viewModel.viewModelScope.launch { viewModel.loadAttendees() }

        attendeeAdapter = CollaboratorAdapter(Glide.with(this), true, this)

        binding.list.setHasFixedSize(true)
        binding.list.layoutManager = LinearLayoutManager(binding.list.context)
        binding.list.adapter = attendeeAdapter

        binding.header.setOnClickListener {
            addOther()
        }

        // Clears any participant list the view model kept from an earlier view before the group's
        // participants are copied in below.
        viewModel.memberState.value = null

        viewModel.group.observe(viewLifecycleOwner) { resource ->
            resource?.data?.let { viewModel.memberState.value = it.participants }
        }

        viewModel.members.observe(viewLifecycleOwner) { members ->
            attendeeAdapter.submitList(members)
        }
    }

    /** Opens the attendee picker with the participants shown now (request code 1). */
    fun addOther() {
        startActivityForResult(
            Intent(requireContext().applicationContext, SelectStudentsActivity::class.java)
                .putParcelableArrayListExtra("intent_collaborators", viewModel.members.value),
            1
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, a cancelled picker or a result with no list leaves the
        // participants unchanged.
        if (requestCode != 1 || resultCode != Activity.RESULT_OK) return
        data?.getParcelableArrayListExtra<SmallGroupAttendee>("intent_collaborators")?.let {
            viewModel.memberState.value = ArrayList(it)
        }
    }

    override fun onAttendeeClick(attendee: SmallGroupAttendee) {

    }

    override fun onAttendeeRemove(attendee: SmallGroupAttendee) {
        // The removal runs in the view lifecycle scope, so it is cancelled if the view is
        // destroyed before removeAttendee finishes.
        MessageDialog.Builder(requireContext())
            .setTitle("Remove Attendee")
            .setMessage("Are you sure you want to remove this attendee?")
            .setPrimaryButton("Yes") { dialog, button ->

                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.removeAttendee(attendee)
                }
            }
            .setSecondaryButton("Cancel", null)
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ListHeaderBinding.inflate(inflater, container, false)

        return binding.root
    }
}
