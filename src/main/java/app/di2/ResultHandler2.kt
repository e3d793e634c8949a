package app.di2

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.course3.EventDetailFragment
import app.course3.EventLoadCollector
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.resources.player.AudioPlayerFragment
import app.response.InboxUnreadCountResponse
import app.response.NextGenAppointmentAttendanceListResponse
import appointments.AppointmentAdapter
import appointments.AppointmentListFragment
import appointments.BackPressHandler
import appointments.FilterClickListener
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import id_.norrilor.android.R
import id_.norrilor.android.data.model.User
import id_.norrilor.android.feature.app.MainActivity
import kotlinx.coroutines.launch

/**
 * One callback type serves several screens. The kind picks the branch, and each branch casts
 * target and p1 to its own types, so a kind paired with the wrong target or payload throws
 * ClassCastException on the first invoke.
 */
class ResultHandler2(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val state = p1 as Resource2<InboxUnreadCountResponse?>
                if (state is Resource2.Success) {
                    val count = state.data?.unreadCount
                    val activity = target as MainActivity
                    // Any existing badge is removed before a new one is inflated. This keeps
                    // repeated Success emissions from stacking badges, and a null or zero count
                    // ends with no badge at all.
                    activity.removeInboxBadge()
                    if (count != null && count > 0) {
                        // Inflate the unread badge into the second bottom navigation item
                        val menuView = activity.binding.navView.getChildAt(0) as BottomNavigationMenuView
                        val itemView = menuView.getChildAt(1) as BottomNavigationItemView
                        LayoutInflater.from(activity).inflate(R.layout.inbox_badge, itemView, true)
                        val badge: TextView? = itemView.findViewById<AppCompatTextView>(R.id.inbox_badge_count)
                        // Counts above 99 are capped so the badge text stays short. For example,
                        // 150 shows "99+" and 99 shows "99".
                        badge?.text = if (count > 99) "99+" else count.toString()
                    }
                }
            }
            1 -> (target as AudioPlayerFragment).updatePlaybackPosition(p1 as Int)
            2 -> {
                val state = p1 as Resource2<NextGenAppointmentAttendanceListResponse?>
                val fragment = target as AppointmentListFragment
                when (state) {
                    is Resource2.Loading -> {
                        // While swipe-to-refresh is active, its own spinner is already showing, so
                        // the overlay loader is skipped and only one indicator appears.
                        if (!fragment.binding.swipeRefresh.isRefreshing) {
                            LoadingIndicator.showLoader(fragment.binding.contentContainer)
                        }
                    }
                    is Resource2.Success -> {
                        LoadingIndicator.hideLoader(fragment.binding.contentContainer)
                        fragment.binding.swipeRefresh.isRefreshing = false
                        val response = state.data
                        if (response != null) {
                            val role = if (fragment.viewModel.isLeader == true) "leader" else "member"
                            val appointments = response.appointments
                            // A fresh adapter is created and attached on every Success, so the
                            // list starts empty before the items below are added.
                            fragment.appointmentAdapter = AppointmentAdapter(
                                fragment,
                                if (fragment.viewModel.isLeader == true) "leader" else "member"
                            )
                            fragment.binding.rvAppointment.apply {
                                setHasFixedSize(true)
                                layoutManager = LinearLayoutManager(context)
                                adapter = fragment.appointmentAdapter
                            }
                            fragment.activity?.onBackPressedDispatcher?.addCallback(
                                fragment.viewLifecycleOwner, BackPressHandler(fragment)
                            )
                            // A null or empty list shows the empty-state text and leaves the new
                            // adapter empty. Otherwise the items are replaced wholesale and fully
                            // redrawn.
                            if (!appointments.isNullOrEmpty()) {
                                val adapter = fragment.appointmentAdapter
                                adapter.items.clear()
                                adapter.items.addAll(appointments)
                                adapter.notifyDataSetChanged()
                            } else {
                                fragment.showEmptyState(fragment.binding.contentContainer, null, null, "No appointment yet.")
                            }
                            // Only leaders get the add button. For everyone else it is GONE, so it
                            // takes no layout space.
                            if (role == "leader") {
                                fragment.binding.btnAddAppointment.visibility = View.VISIBLE
                                fragment.binding.btnAddAppointment.setOnClickListener(FilterClickListener(0, fragment))
                            } else {
                                fragment.binding.btnAddAppointment.visibility = View.GONE
                            }
                        }
                    }
                    is Resource2.Error -> {
                        LoadingIndicator.hideLoader(fragment.binding.contentContainer)
                        fragment.binding.swipeRefresh.isRefreshing = false
                        fragment.showErrorState(state.throwable, fragment.binding.contentContainer, null)
                    }
                }
            }
            else -> {
                // This branch catches every kind other than 0, 1 and 2.
                val f = target as EventDetailFragment
                val state = p1 as Resource2<User?>? ?: return
                when (state) {
                    is Resource2.Loading -> {
                        LoadingIndicator.showDialogForFragment(f)
                    }
                    is Resource2.Success -> {
                        f.viewModel.user = state.data
                        val vm = f.viewModel
                        // The family data is set to Loading before the collector coroutine is
                        // launched, so observers see Loading before anything the coroutine emits.
                        vm.familyData.value = Resource2.Loading(null)
                        vm.viewModelScope.launch(block = EventLoadCollector(vm))
                    }
                    is Resource2.Error -> {
                        LoadingIndicator.dismissDialog()
                        f.handleErrorWithDialog(state.throwable, null)
                    }
                }
            }
        }
    }
}
