/*
 * Shows an appointment's attendees in a list and lets the user remove one after confirming. When
 * the view is created, the appointment id from the arguments goes into the view model. A cached
 * query then runs on the IO dispatcher, and its result, converted to a resource, is written to
 * attendeesLiveData, which the attendees observer renders. When the view model's attendeeDetails
 * turns to Success, the list is queried again and a message is shown.
 */
package appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListHeaderBinding
import app.di2.RemoveAttendeeClickListener
import app.player.LiveDataUtils
import app.remote.CacheQueryLauncher
import app.resources.player.ActionClickListener3
import app.menu.toResource
import app.ui.events.ScreenStateHandler
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.data.model.SmallGroupAttendee
import id_.norrilor.android.feature.common.MessageDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AttendeeListFragment : HiltAppointmentViewFragmentBase(), CollaboratorAdapter.OnAttendeeActionListener {

    lateinit var attendeeAdapter: CollaboratorAdapter
    val viewModel: AttendeeListViewModel by viewModels()

    /**
     * Set in onCreateView; the attendee observers read it while the view exists.
     */
    lateinit var binding: ListHeaderBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListHeaderBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        setupToolbar("Participants")

        val smallGroupId = arguments?.getInt("small_group_id")
        val smallGroupMemberId = arguments?.getInt("small_group_member_id")

        // Bundle.getInt returns 0 for a missing key, so the id is null only when there are no
        // arguments; with arguments lacking the key, the queries run with 0.
        viewModel.appointmentId = arguments?.getInt("appointment_id")

        // The first load publishes a loading state before querying; refresh skips that step, so
        // the current list stays shown while it reloads.
        viewModel.viewModelScope.launch {
            LiveDataUtils.setLoading(null, viewModel.attendeesLiveData)
            viewModel.attendeesLiveData.value = withContext(Dispatchers.IO) {
                CacheQueryLauncher(viewModel.appointmentRepository, viewModel.appointmentId).launch()
            }.toResource()
        }

        // Built in admin mode, with this fragment as listener, so the adapter's row actions arrive
        // in onAttendeeClick and onAttendeeRemove.
        attendeeAdapter = CollaboratorAdapter(glide = Glide.with(this), isAdmin = true, listener = this)
        binding!!.list.let { recyclerView ->
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = attendeeAdapter

        }

        binding!!.header.setOnClickListener(ActionClickListener3(1, this))
        // LiveData hands its last value to a new observer, and the view model outlives the view.
        // Clearing this before observing keeps a Success left from an earlier removal from
        // reloading the list and repeating the message when the view is recreated.
        viewModel.attendeeDetailsLiveData.value = null

        viewModel.attendees.observe(viewLifecycleOwner) { resource ->
            UiStateObserver(this, 0).onChanged(resource)
        }

        viewModel.attendeeDetails.observe(viewLifecycleOwner) { resource ->
            // A finished removal reloads the list and tells the user.
            if (resource is app.menu.Resource2.Success) removeItemCallback()
        }
    }

    private fun removeItemCallback() {
        refresh()
        showMessage("Attendee removed")
    }

    private fun refresh() {
        viewModel.viewModelScope.launch {
            viewModel.attendeesLiveData.value = withContext(Dispatchers.IO) {
                CacheQueryLauncher(viewModel.appointmentRepository, viewModel.appointmentId).launch()
            }.toResource()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Tapping an attendee does nothing here.
     */
    override fun onAttendeeClick(attendee: SmallGroupAttendee) = Unit

    override fun onAttendeeRemove(attendee: SmallGroupAttendee) {

        // The removal action is attached only to the dialog's Yes button; Cancel gets no action.
        val listener = SmallGroupAttendeeLoadAction(this, attendee)
        MessageDialog.Builder(requireContext()).apply {
            title = "Remove Attendee"
            message = "Are you sure you want to remove this attendee?"
            onPrimaryClick(RemoveAttendeeClickListener(listener, 1), "Yes")
            onSecondaryClick(null, "Cancel")
        }.show()
    }

}
