/*
 * Runs as a one-argument callback whose behaviour is fixed by mode. Mode 0 stores the value as the
 * home fragment's profile. Every other mode treats the value as a resource for an appointment
 * screen and updates its views. A target or value of the wrong type for the mode fails with a
 * ClassCastException at the cast.
 */
package app.ui.events

import android.view.View
import app.menu.LoadingIndicator
import app.ui.BaseFragment
import app.menu.Resource2
import appointment.AppointmentFragment
import appointment.AppointmentAdapter
import app.checkin.ui.ClickAction
import app.response.AppointmentAttendanceListResponse
import id_.norrilor.android.data.model.User
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale

/**
 * Generic result callback. mode=0 stores a [User] in the HomeFragment's view model.
 * Any other mode drives the Loading -> Success/Error -> appointment list pipeline.
 */
class ResultCallback(private val target: BaseFragment, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val s = target
        when (mode) {
            0 -> {
                val user = value as User
                (s as HomeFragment).viewModel.profile = user
            }
            else -> {
                val af = s as AppointmentFragment
                // A null value matches none of the three branches below, so the views stay as they
                // were.
                val resource = value as Resource2<*>?
                val binding = af.binding
                if (resource is Resource2.Loading<*>) {
                    // No dots are added while a refresh is running, since binding.swipeRefresh already shows
                    // its own refresh indicator.
                    if (!binding.swipeRefresh.isRefreshing) {
                        LoadingIndicator.addLoadingDots(binding.contentContainer)
                    }
                } else if (resource is Resource2.Success<*>) {
                    LoadingIndicator.removeLoadingDots(binding.contentContainer)
                    // Stops a pull-to-refresh spinner in case this load came from one.
                    binding.swipeRefresh.isRefreshing = false
                    // A null payload leaves the list, empty page and add button untouched; only
                    // the dots and spinner are cleared.
                    val data = (resource as Resource2.Success<*>).data as AppointmentAttendanceListResponse?
                    if (data != null) {
                        var viewType = data.viewType
                        // Lowercased so that, for example, "Leader" from the response still
                        // matches the check below.
                        if (viewType != null) { viewType = viewType.lowercase(Locale.getDefault()) }
                        val appointments = data.smallGroupAppointmentAttendances
                        val type = viewType ?: ""
                        // A new adapter is made on every success, so rows from an earlier load are
                        // dropped, not merged.
                        af.appointmentAdapter = AppointmentAdapter(af, type)
                        val recyclerView = binding.rvAppointment
                        recyclerView.setHasFixedSize(true)
                        recyclerView.layoutManager = LinearLayoutManager(recyclerView.getContext())
                        recyclerView.setAdapter(af.appointmentAdapter)
                        // A null or empty list shows the empty page, while the new, empty adapter
                        // stays attached.
                        if (appointments == null || appointments.isEmpty()) {
                            af.showEmptyPage(
                                binding.contentContainer,
                                message = "No appointment yet."
                            )
                        } else {
                            val adapter = af.appointmentAdapter
                            // The adapter's own list is refilled in place, then the whole list is
                            // redrawn.
                            val currentList = adapter.appointments
                            currentList.clear()
                            currentList.addAll(appointments)
                            adapter.notifyDataSetChanged()
                        }
                        if (viewType == "leader") {
                            // Only leaders see and can tap this button.
                            binding.btnAddAppointment.setVisibility(View.VISIBLE)
                            binding.btnAddAppointment.setOnClickListener(ClickAction(af, 1))
                        } else {
                            // Hidden for every other view type, including a missing one.
                            binding.btnAddAppointment.setVisibility(View.GONE)
                        }
                    }
                } else if (resource is Resource2.Error<*>) {
                    LoadingIndicator.removeLoadingDots(binding.contentContainer)
                    binding.swipeRefresh.isRefreshing = false
                    // The error path gets the same cleanup as success before the fragment handles
                    // the throwable.
                    af.handleError(resource.throwable, binding.contentContainer, null)
                }
            }
        }
    }
}
