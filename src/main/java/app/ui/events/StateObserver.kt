/*
 * Hands each observed value to a handler for one screen, chosen by kind. Kind 0 fills a player
 * screen's information pager. Kind 1 passes an integer to a resources activity's current fragment.
 * Kind 2 updates a QR scan screen with program codes. Kind 3 builds a member list for an attendees
 * screen, and any other kind drives a ticket registration flow. Every kind except 1 casts the
 * value to Resource2 and handles its Loading, Success and Error cases. target is also cast to the
 * screen type its kind expects, so each StateObserver must be built with a matching kind and
 * target.
 */
package app.ui.events

import android.view.View
import android.widget.Toast
import appointment.AppointmentAttendeesFragment
import app.checkin.ui.CheckinScheduleClickListener
import id_.norrilor.android.data.model.Information
import id_.norrilor.android.data.model.SmallGroupAttendee
import id_.norrilor.android.data.model.SmallGroupMembersResponse
import id_.norrilor.android.feature.common.ScanQrFragment
import id_.norrilor.android.feature.resources.ResourcesActivity
import app.response.InformationPagedResponse
import app.response.ProgramCodeVolunteerResponse
import app.response.ProgramTicketResponse
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ticket.OpenTicketAction
import app.ticket.RegistrationType as TicketFragment
import app.toast.ToastHelper
import app.ui.BaseFragment

// Observer shared by several screens; kind selects what target is and how the value is handled.
class StateObserver(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    /**
     * Each branch casts input and target before doing anything else, so a wrong pairing fails with
     * a ClassCastException instead of being skipped.
     */
    override fun invoke( input: Any?) {
        when (kind) {
            0 -> {
                val wrapped = input as Resource2<*>
                val fragment = target as PlayerFragment
                if (wrapped is Resource2.Loading) {
                    val adapter = fragment.informationAdapter
                    val items = adapter.items

                    // Loading swaps the adapter's contents for a single empty Information item and
                    // redraws the whole list, so one placeholder entry shows until data arrives.
                    items.clear()
                    items.add(Information())
                    adapter.notifyDataSetChanged()
                    return
                } else if (wrapped is Resource2.Success<*>) {
                    val response = wrapped
                        .data as InformationPagedResponse?
                    val list = response
                        ?.information
                        ?.data

                    // A null response, missing information, null data or an empty list all land
                    // here: pager, dots and indicator are hidden and emptyView is shown.
                    if (list.isNullOrEmpty()) {
                        val binding = fragment.binding!!
                            binding
                                .pager
                                .visibility = View.GONE
                            binding
                                .dots
                                .visibility = View.GONE
                            binding
                                .indicator
                                .visibility = View.GONE
                            binding
                                .emptyView
                                .visibility = View.VISIBLE

                    } else {
                        val binding = fragment.binding!!
                            binding
                                .pager
                                .visibility = View.VISIBLE
                            binding
                                .dots
                                .visibility = View.VISIBLE
                            binding
                                .indicator
                                .visibility = View.VISIBLE
                            binding
                                .emptyView
                                .visibility = View.GONE
                            // Each successful load builds a new ItemPagerAdapter and sets it on
                            // the pager. The dots are then bound to the pager again so they count
                            // the new pages.
                            fragment
                                .pagerAdapter = fragment.ItemPagerAdapter(
                                list,
                            )

                        binding
                            .pager
                            .adapter = fragment.pagerAdapter

                        // The page-change listener stays the one onViewCreated added to this pager.

                        binding
                            .dots
                            .setViewPager(binding.pager)
                    }
                    return
                } else if (wrapped is Resource2.Error) {

                    // Error shows a toast through ToastHelper with the throwable, the fragment's
                    // context and a fixed 1, and leaves the current view state as it was.
                    ToastHelper.showError(wrapped
                        .throwable,
                        fragment.context, 1)
                }
            }
            1 -> {
                val value = input as Int?
                val activity = target as ResourcesActivity

                // The value reaches currentFragment only when one exists and isAdded is true;
                // otherwise it is dropped. If a null Int arrives while a fragment is added,
                // value!! throws.
                if (activity
                        .currentFragment != null &&
                    activity
                        .currentFragment!!
                        .isAdded
                ) {
                    val audioPlayer = activity.currentFragment
                    if (audioPlayer != null) {
                        audioPlayer.mutableLiveData.setValue(value!!)
                    }
                }
                return
            }
            2 -> {
                val wrapped = input as Resource2<*>
                // Loading is ignored here, so the loading dots stay in place until Success or
                // Error removes them.
                if (wrapped !is Resource2.Loading) {
                    val fragment = target as ScanQrFragment
                    if (wrapped is Resource2.Success<*>) {
                        val layout = fragment
                            .binding!!
                            .clScanQrBase
                        LoadingIndicator.removeLoadingDots(layout)

                        val response = wrapped
                            .data as ProgramCodeVolunteerResponse?
                        val codes = response
                            ?.programCodes

                        // With no program codes the container is hidden. Otherwise it is shown,
                        // and the button gets a CheckinScheduleClickListener that holds this
                        // fragment and the codes list.
                        if (codes.isNullOrEmpty()) {
                            fragment
                                .binding!!
                                .container
                                .visibility = View.GONE
                        } else {
                            fragment
                                .binding!!
                                .container
                                .visibility = View.VISIBLE
                            fragment
                                .binding!!
                                .button
                                .setOnClickListener(CheckinScheduleClickListener(
                                        fragment, codes,
                                    )
                                )
                        }
                    } else if (wrapped is Resource2.Error) {

                        val layout = fragment.binding!!
                            .clScanQrBase

                        LoadingIndicator.removeLoadingDots(layout)
                        // After the dots are removed, the error goes to handleError with
                        // clScanQrBase as the view and null as the third argument.
                        fragment.handleError(
                            wrapped.throwable, fragment.binding!!.clScanQrBase, null
                        )
                    }
                }
                return
            }
            3 -> {
                val wrapped = input as Resource2<*>
                val fragment = target as AppointmentAttendeesFragment
                // Loading shows a dialog for the fragment, and both Success and Error dismiss it
                // before doing their own work.
                if (wrapped is Resource2.Loading) {
                    LoadingIndicator.showDialogForFragment(fragment)
                    return
                } else if (wrapped is Resource2.Success<*>) {
                    LoadingIndicator.dismissDialog()
                    val attendees: ArrayList<SmallGroupAttendee> = ArrayList()

                    val response = wrapped
                        .data as SmallGroupMembersResponse?
                    val members = response
                        ?.membersData ?: ArrayList()

                    // Each member becomes one SmallGroupAttendee. A null membersData gives an
                    // empty list, so the navigator still opens, with no attendees.
                    for (m in members) {

                        // When isCoreTeam is true the role is Core Team, whatever role the member
                        // holds. Otherwise it is the member role's roleName, which may be null.
                        val role =
                            if (m
                                    .isCoreTeam == true
                            ) {
                                "Core Team"
                            } else {
                                m
                                    .smallGroupMemberRole
                                    ?.roleName
                            }

                        // m.id fills both the first and the third constructor arguments. A missing
                        // user2 full name becomes an empty string, while missing user fields stay
                        // null.
                        attendees
                            .add(SmallGroupAttendee(
                                    m.id,
                                    m
                                        .user
                                        ?.userId,
                                    m.id,
                                    m
                                        .user
                                        ?.fullName,
                                    m
                                        .user2
                                        ?.fullName ?: "",
                                    m
                                        .user
                                        ?.document
                                        ?.documentUrl,
                                    role,
                                )
                            )
                    }
                    fragment
                        .navigator
                        .title = "List of Members"

                    fragment
                        .navigator
                        .setAttendees(attendees)

                    // The title and attendee list are set on the navigator before show is called
                    // with 1 and the fragment.
                    fragment
                        .navigator
                        .show(1, fragment)

                    return
                } else if (wrapped is Resource2.Error) {
                    LoadingIndicator.dismissDialog()

                    // Error shows the throwable's toString text in a long toast.
                    Toast.makeText(fragment
                            .context,
                        wrapped
                            .throwable
                            .toString(), Toast.LENGTH_LONG)
                        .show()
                }
            }
            else -> {
                // Every kind other than 0 to 3 lands here and expects target to be the ticket
                // registration fragment.
                val wrapped = input as Resource2<*>
                val fragment = target as TicketFragment
                if (wrapped is Resource2.Loading) {
                    LoadingIndicator.showDialogForFragment(fragment)
                    return
                } else if (wrapped is Resource2.Success<*>) {
                    LoadingIndicator.dismissDialog()
                    // Success opens a success dialog with the resource's message, null, an
                    // OpenTicketAction holding the fragment and this resource, and the fixed value
                    // 6.
                    BaseFragment.showSuccessDialog(fragment, wrapped.message, null, OpenTicketAction(fragment, wrapped as Resource2<ProgramTicketResponse>), 6)
                } else if (wrapped is Resource2.Error) {
                    LoadingIndicator.dismissDialog()

                    // The throwable goes to handleErrorWithDialog with null as its second
                    // argument.
                    fragment.handleErrorWithDialog(wrapped
                        .throwable,
                        null
                    )
                }
            }
        }
    }
}
