/*
 * Routes each emitted value to one of four fragment screens, chosen by kind: 0 shows a non-blank
 * message as an alert, 1 fills the seat-selection participant lists, 2 builds the requirements and
 * summary lists, and any other value drives the ticket detail screen. The class is both a LiveData
 * Observer and a Kotlin function type, so one instance can serve as an observer or as a plain
 * callback. Branches other than 0 expect a Resource. On Loading they show an indicator, on Success
 * they fill view model fields and views, and on Error they hide the indicator and pass the
 * throwable to the fragment's handler. Each branch casts target to its own fragment type, so kind
 * and target must match, and the fragment's binding must be non-null whenever a value arrives.
 */
package app.ministry.ui

import androidx.lifecycle.Observer
import android.view.View
import app.ministry.assignment2.SeatSelectionFragment
import app.ministry5.RequirementsFragment
import app.ministry5.viewModels
import app.ministry5.SummaryAdapter
import app.response.MinistryAssignmentParticipantsResponse
import app.response.MinistryMasterPositionListResponse
import app.response.TicketDetailManyResponse
import app.menu.AlertHelper
import app.menu.LabeledToggleView
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.ticket.CancelAllClickListener
import app.ticket.CancelClickListener
import app.ticket.ImageDialogFragment
import app.ticket.ItemRemoveCallback
import app.ticket.PaymentTicketClickListener
import app.ticket.TicketDetailFragment
import app.ui.BaseFragment
import app.data.dao.AppPreferences
import app.data.dao.PrefsWriter
import id_.norrilor.android.data.model.MinistryAssignmentUserFamilyChild
import id_.norrilor.android.data.model.MinistryAssignmentUserFamilyMember
import id_.norrilor.android.data.model.MinistryPosition
import id_.norrilor.android.data.model.MinistryRequirement
import id_.norrilor.android.data.model.MinistryRequirementCampus
import id_.norrilor.android.data.model.ParticipantDataVolunteer
import id_.norrilor.android.data.model.ParticipantDataVolunteerWithEvent
import java.util.Locale

// Shared observer for several fragments; [kind] selects which fragment's state is handled.
class StateObserver(val target: BaseFragment, val kind: Int) : (Any?) -> Unit, Observer<Any?> {
	/**
	 * Delegates to invoke, so observing and calling directly take the same path.
	 */
	override fun onChanged(value: Any?) {
		invoke(value)
	}

	/** The requirements step observes without a kind: its branch is 2. */
	constructor(target: RequirementsFragment) : this(target, 2)

	/** The prayer/praise form observes its validation message without a kind: its branch is 0. */
	constructor(target: PrayerPraiseFragment) : this(target, 0)

	/**
	 * Any kind other than 0, 1 or 2, such as 3 or -1, falls through to the ticket detail branch.
	 */
	override fun invoke(o: Any?) {
		when (kind) {
			// The value must be a String. A blank value such as "  " shows nothing, and the alert
			// is given an empty title.
			0 -> if ((o as String).isNotBlank()) AlertHelper.showAlert((target as PrayerPraiseFragment).requireContext(), "", o)
			1 -> {
				val w = o as Resource<*>
				val f = target as SeatSelectionFragment
				if (w is Resource.Loading<*>) {
					// During pull-to-refresh the swipe indicator already shows progress, so
					// loading dots are added only when no refresh is running.
					if (!f.binding!!.swipeRefresh.isRefreshing) LoadingIndicator.addLoadingDots(f.binding!!.clContent)
				} else {
					if (w is Resource.Success<*>) {
						LoadingIndicator.removeLoadingDots(f.binding!!.clContent)
						f.binding!!.swipeRefresh.isRefreshing = false
						// When the response data is null, the user, family lists and search fields
						// all become null.
						f.viewModels.assignmentUser = (w.data as MinistryAssignmentParticipantsResponse?)?.user
						f.viewModels.familyMembers = (w.data as MinistryAssignmentParticipantsResponse?)?.userFamilyMembers
						f.viewModels.familyChildren = (w.data as MinistryAssignmentParticipantsResponse?)?.userFamilyChilds
						// With a volunteerId that is neither null nor 0, the program code comes
						// from the response root; otherwise it comes from the user's own program
						// code.
						f.viewModels.searchCode =
							if (f.viewModels.volunteerId != null && f.viewModels.volunteerId != 0) (w.data as MinistryAssignmentParticipantsResponse?)?.programCode?.name
							else (w.data as MinistryAssignmentParticipantsResponse?)?.user?.programCode?.name
						f.viewModels.searchName = (w.data as MinistryAssignmentParticipantsResponse?)?.replacementMessage
						// Both sections show only when there is no volunteer. For example,
						// volunteerId 0 shows them and 5 hides them.
						f.binding!!.userSection.visibility =
							if (f.viewModels.volunteerId == null || f.viewModels.volunteerId == 0) View.VISIBLE else View.GONE
						f.binding!!.volunteerSection.visibility =
							if (f.viewModels.volunteerId == null || f.viewModels.volunteerId == 0) View.VISIBLE else View.GONE
						if (f.viewModels.volunteerId != null && f.viewModels.volunteerId != 0) {
							// In the volunteer case, an event built only from ids already held in
							// the view model is published, and no user is bound.
							f.viewModels.volunteerEventSource.setValue(
								ParticipantDataVolunteerWithEvent(
									null,
									null,
									f.viewModels.volunteerId,
									f.viewModels.eventId,
									f.viewModels.eventName
								)
							)
						} else {
							f.bindUser(f.viewModels.assignmentUser, null)
							// Each of the user's assignments that has no entry in volunteerEvent
							// yet (matched by assignmentId) is added as a new unselected entry.
							// Existing entries are left untouched, so a refresh does not reset
							// them. A position is prefilled only when the assignment has exactly
							// one; two positions give null.
							for (mma in f.viewModels.assignmentUser?.ministryAssignments ?: listOf()) {
								val parti = f.viewModels.volunteerEvent.value?.volunteers?.firstOrNull { it.assignmentId == mma.id }
								if (parti == null) f.viewModels.upsertVolunteer(
									ParticipantDataVolunteer(
										mma.ministry?.ministryMaster?.id,
										mma.id,
										f.viewModels.assignmentUser?.id,
										mma.program,
										mma.ministryAssignmentMembers?.firstOrNull(),
										mma.ministryAssignmentPositions?.takeIf { it.size == 1 }?.get(0),
										false,
										false,
										f.viewModels.assignmentUser?.name,
										f.viewModels.assignmentUser?.email,
										f.viewModels.assignmentUser?.phoneNumber,
										null,
										null
									)
								)
							}
						}
						// The family lists are shown in both the volunteer and non-volunteer
						// cases.
						f.showMemberList(f.viewModels.familyMembers, null)
						f.showChildList(f.viewModels.familyChildren, null)
						val d1 = f.viewModels.familyMembers
						val c2 = f.viewModels.familyChildren
						// Seeding runs only while both live lists are still null, so later
						// refreshes do not overwrite what is already held.
						if (f.viewModels.familyMembersLive.value == null && f.viewModels.familyChildrenLive.value == null) {
							// A child is seeded only when its own eligibility status is true and
							// at least one price is eligible. The copy keeps only the prices whose
							// selected is true.
							for (c in c2 ?: listOf()) if (c.programEligibility?.status == true && c.prices?.firstOrNull { it.programEligibility?.status == true } != null) f.viewModels.upsertChild(
								MinistryAssignmentUserFamilyChild(
									c.id,
									c.name,
									c.email,
									c.phone,
									c.birthday,
									c.gender,
									c.category,
									c.churchAgeGrade,
									c.churchAge,
									c.user,
									c.userFamily,
									c.document,
									c.campus,
									c.programEligibility,
									ArrayList(c.prices!!.filter { it.selected == true })
								)
							)
							// A family member needs only one eligible price; the member's own
							// eligibility is not checked here.
							for (d in d1 ?: listOf()) if (d.prices?.firstOrNull { it.programEligibility?.status == true } != null) f.viewModels.upsertFamilyMember(
								MinistryAssignmentUserFamilyMember(
									d.user,
									d.userFamilyChild,
									d.programEligibility,
									ArrayList(d.prices!!.filter { it.selected == true }),
									d.programCode
								)
							)
						}
					} else if (w is Resource.Error<*>) {
						// On error the indicators are cleared in the same way as on success before
						// the error is shown inside clContent.
						LoadingIndicator.removeLoadingDots(f.binding!!.clContent)
						f.binding!!.swipeRefresh.isRefreshing = false
						f.handleError((w as Resource.Error<MinistryAssignmentParticipantsResponse>).throwable, f.binding!!.clContent, null)
					}
				}
			}
			2 -> {
				val w = o as Resource<*>
				val f = target as RequirementsFragment
				if (w is Resource.Loading<*>) LoadingIndicator.addLoadingDots(f.binding!!.clAssistMeSummary)
				else if (w is Resource.Success<*>) {
					LoadingIndicator.removeLoadingDots(f.binding!!.clAssistMeSummary)
					// Keeps only campuses with at least one ministry that has at least one
					// position. Null data gives an empty list.
					val jpr = ArrayList(
						(w as Resource.Success<MinistryMasterPositionListResponse>).data?.campuses?.filter { campus ->
							!campus.ministries.isNullOrEmpty() && campus.ministries?.firstOrNull { !it.ministryPositions.isNullOrEmpty() } != null
						} ?: ArrayList()
					)
					// one entry per ministry that has at least one of the saved positions
					val jp = ArrayList<MinistryRequirementCampus>()
					for (campus in jpr) for (ministry in campus.ministries ?: listOf()) {
						val requirements = ArrayList<MinistryRequirement>()
						// Server positions are matched to the view model's saved positions by id,
						// and each requirement is built from the saved copy with an empty last
						// field.
						for (position in ministry.ministryPositions ?: listOf()) for (saved in f.viewModels.positions) if (position.id == saved.id) {
							requirements.add(MinistryRequirement(saved.required, saved.id, saved.name, saved.description, ""))
						}
						// Ministries with no matching saved position are skipped. Entries are
						// named like "North - Music".
						if (requirements.isNotEmpty()) jp.add(MinistryRequirementCampus(ministry.id, "${campus.name} - ${ministry.name}", requirements))
					}
					val required = ArrayList<MinistryRequirementCampus>()
					for (campus in jp) {
						val requiredItems = ArrayList<MinistryRequirement>()
						// A required value of null counts as not required.
						for (requirement in campus.ministryRequirements ?: listOf()) if (requirement.required == true) requiredItems.add(requirement)
						if (requiredItems.isNotEmpty()) required.add(MinistryRequirementCampus(campus.id, campus.name, requiredItems))
					}
					// The empty state depends only on required items, but the adapter gets the
					// full jp list. A campus whose saved positions are all optional therefore
					// leaves the empty state showing.
					if (required.isEmpty()) {
						f.binding!!.layoutEmpty.visibility = View.VISIBLE
						f.binding!!.rvRequirements.visibility = View.GONE
					} else {
						f.binding!!.layoutEmpty.visibility = View.GONE
						f.binding!!.rvRequirements.visibility = View.VISIBLE
						//save
						f.positionAdapter.campuses.clear()
						f.positionAdapter.campuses.addAll(jp)
						f.positionAdapter.notifyDataSetChanged()
						val oor = f.viewModels.saved
						// The positions saved in the view model are added to the adapter's saved
						// requirements on every success.
						f.positionAdapter.savedRequirements.addAll(oor)
						//end save
						for ((i, jpo) in f.positionAdapter.campuses.withIndex()) if (jpo.ministryRequirements?.any { jppp -> oor.any { it.id == jppp.id } } == true && f.positionAdapter.savedCampuses.find { it == jpo } == null) {
							// A campus entry is marked saved when any of its requirement ids
							// appears in viewModels.saved and it is not already in savedCampuses.
							// Only that row is redrawn, by its index.
							f.positionAdapter.savedCampuses.add(jpo)
							f.positionAdapter.notifyItemChanged(i)
						}
					}
					// The summary is built from jpr whether or not the empty state was shown.
					// Positions without a name appear as "".
					val jj = ArrayList<SummaryAdapter.SummaryPosition>()
					for (campus in jpr) for (ministry in campus.ministries ?: listOf()) {
						val positions = ArrayList<MinistryPosition>()
						for (position in ministry.ministryPositions ?: listOf()) for (saved in f.viewModels.positions) if (position.id == saved.id) positions.add(saved)
						if (positions.isNotEmpty()) jj.add(
							SummaryAdapter.SummaryPosition(
								"${campus.name} - ${ministry.name}",
								ArrayList(positions.map { it.name ?: "" })
							)
						)
					}
					// The summary items are replaced in full and the whole list is redrawn.
					f.summaryAdapter.items.clear()
					f.summaryAdapter.items.addAll(jj)
					f.summaryAdapter.notifyDataSetChanged()
				} else if (w is Resource.Error<*>) {
					LoadingIndicator.removeLoadingDots(f.binding!!.clAssistMeSummary)
					f.handleError((w as Resource.Error<MinistryMasterPositionListResponse>).throwable, f.binding!!.clAssistMeSummary, null)
				}
			}
			else -> {
				val w = o as Resource<*>
				val fragment = target as TicketDetailFragment
				if (w is Resource.Loading<*>) {
					// Follows the same refresh rule as the seat branch, but uses a dialog instead
					// of dots.
					if (!fragment.binding!!.swipeRefresh.isRefreshing) LoadingIndicator.showDialogForFragment(fragment)
				} else {
					if (w is Resource.Success<*>) {
						fragment.binding!!.swipeRefresh.isRefreshing = false
						LoadingIndicator.dismissDialog()
						fragment.viewModels.tickets2 = (w.data as TicketDetailManyResponse?)?.programTickets
						// The program is kept only when showProgram is exactly true; false or null
						// clears it.
						fragment.viewModels.course2 =
							if (fragment.viewModels.showProgram == true) (w.data as TicketDetailManyResponse?)?.program else null
						fragment.viewModels.ticketCode = (w.data as TicketDetailManyResponse?)?.cancelOrderMessage
						// The swipe hint runs once. The flag is stored after the first success
						// even when the dialog was skipped, so a first visit with a single ticket
						// means the hint never appears later.
						if (!AppPreferences.sharedPreferences!!.getBoolean("showcase_swipe_ticket_shown", false)) {
							if ((fragment.viewModels.tickets2?.size ?: 0) > 1) {
								(fragment.permissionDialog.value as ImageDialogFragment).show(fragment.getParentFragmentManager(), "")
							}
							PrefsWriter.putBoolean(AppPreferences.sharedPreferences, "showcase_swipe_ticket_shown", true)
						}
						// Tabs are cleared on each success so that rebuilding them does not create
						// duplicates.
						fragment.binding!!.tabContainer.removeAllViews()
						if (!fragment.viewModels.tickets2.isNullOrEmpty()) {
							// The number of tabs comes only from the first ticket's attendances.
							val attendances = fragment.viewModels.tickets2?.get(0)?.programTicketAttendances
							if (!attendances.isNullOrEmpty()) {
								// With exactly one attendance, tickets go straight to the adapter
								// at position 0 and no tabs are shown. With several, one toggle is
								// added per attendance and the first is selected. With null or
								// empty attendances, the strip is hidden and nothing is submitted.
								if (attendances.size == 1) {
									fragment.binding!!.tabScroll.visibility = View.GONE
									fragment.ticketAdapter.submitTickets(
										fragment.viewModels.tickets2 ?: arrayListOf(),
										position = 0,
										course = fragment.viewModels.course2
									)
								} else {
									fragment.binding!!.tabScroll.visibility = View.VISIBLE
									for ((i, o) in attendances.withIndex()) {
										val itemView = LabeledToggleView(fragment.requireContext()).apply {
											// Each toggle's view id is set to its attendance
											// index.
											id = i
											label = o.name
											setOnClickListener(ItemRemoveCallback(fragment, this))
										}
										fragment.binding!!.tabContainer.addView(itemView)
									}
									fragment.selectTab(0)
								}
							} else fragment.binding!!.tabScroll.visibility = View.GONE
						}
						// The Cancel All label is reset on every success.
						fragment.binding!!.btnCancelAll.text = "Cancel Ticket"
						// A ticket is cancellable when all of these hold: it is not rejected, none
						// of its attendances is attended, and program.cancelable is not false. A
						// priced ticket that is approved also needs bypassPayment. Status is
						// compared case-insensitively.
						val tickets2 = ArrayList(fragment.viewModels.tickets2?.filter {
							it.status?.lowercase(Locale.ROOT) != "rejected" &&
								it.programTicketAttendances?.firstOrNull { attendance -> attendance.attended == true } == null &&
								it.program?.cancelable != false &&
								(if ((it.price ?: 0) > 0) {
									// For example, an approved ticket priced 50 without
									// bypassPayment is excluded, while a free approved ticket is
									// kept.
									if (it.status?.lowercase(Locale.ROOT) == "approved") it.program?.bypassPayment == true else true
								} else true)
						} ?: ArrayList())
						// A ticket is pending payment only when status and statusPayment are both
						// "pending" (case-insensitive) and statusApproval is true.
						val paymentPendingTickets =
							fragment.viewModels.tickets2?.filter { it.status?.lowercase(Locale.ROOT) == "pending" && it.statusPayment?.lowercase(Locale.ROOT) == "pending" && it.statusApproval == true }
						fragment.binding!!.btnPayNow.visibility =
							if (paymentPendingTickets == null || paymentPendingTickets.isEmpty()) View.GONE else View.VISIBLE
						fragment.binding!!.btnPayNow.let {
							// The pay listener gets its own ArrayList copy of the pending tickets.
							// This tickets2 shadows the cancellable list only inside the let
							// block.
							val tickets2 = ArrayList(paymentPendingTickets ?: ArrayList())
							it.text = "Pay Now"
							it.setOnClickListener(
								PaymentTicketClickListener(
									tickets2,
									fragment
								)
							)
						}
						// With no pending payment, the single Cancel button is offered and Cancel
						// All is hidden. With a pending payment, Cancel All is offered and Cancel
						// is hidden. Either one stays hidden when no ticket is cancellable.
						if (fragment.binding!!.btnPayNow.visibility == View.GONE) {
							fragment.binding!!.btnCancelAll.visibility = View.GONE
							if (tickets2.isEmpty()) fragment.binding!!.btnCancel.visibility = View.GONE
							else {
								fragment.binding!!.btnCancel.visibility = View.VISIBLE
								fragment.binding!!.btnCancel.setOnClickListener(
									CancelClickListener(
										tickets2,
										fragment
									)
								)
							}
						} else {
							fragment.binding!!.btnCancel.visibility = View.GONE
							if (tickets2.isEmpty()) fragment.binding!!.btnCancelAll.visibility = View.GONE
							else {
								fragment.binding!!.btnCancelAll.visibility = View.VISIBLE
								fragment.binding!!.btnCancelAll.setOnClickListener(
									CancelAllClickListener(
										tickets2,
										fragment
									)
								)
							}
						}
					}
					// Success and Error are separate Resource types, so at most one of the two
					// blocks runs for a given value.
					if (w is Resource.Error<*>) {
						fragment.binding!!.swipeRefresh.isRefreshing = false
						LoadingIndicator.dismissDialog()
						// Unlike the other branches, the ticket screen reports errors through a
						// dialog rather than an inline view.
						fragment.handleErrorWithDialog((w as Resource.Error<TicketDetailManyResponse>).throwable, null)
					}
				}
			}
		}
	}
}
