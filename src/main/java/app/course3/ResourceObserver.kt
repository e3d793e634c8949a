/*
 * Turns each Resource emission into screen updates for one of two fragments, chosen by kind: 0
 * fills the course detail screen of an EventDetailFragment, and any other value sends a
 * RegistrationFragment on to its next registration step. The observer is a plain function object,
 * so it can be handed to whatever delivers Resource values; it keeps no state of its own between
 * calls. The detail branch reads the Course inside a CourseDetailResponse and fills the sections
 * of the fragment's binding. It then stores the course in the fragment's view model and starts
 * loading transitions from there. The registration branch combines the questions response with the
 * view model's stored choices to pick and add the next fragment, reading the private extension
 * properties at the end for quota, campus and hybrid settings.
 */
package app.course3

import android.view.View
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import actions.FragmentActionListener
import android.os.Bundle
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.ui.BaseFragment
import app.ticket.RegistrationType as CheckoutFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import core.LoadingUtils
import app.menu.Resource2 as Resource
import app.selection.CountdownConfirmDialogFragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.feature.common.ScreenNavigator as Navigator
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import listeners.FragmentClickListener
import app.program.AdditionalServicesFragment
import app.program.QuestionFormFragment
import registration.RegistrationFragment
import app.program.UserConfirmationFragment
import app.response.CourseDetailResponse
import response.QuestionsResponse
import seating.ui.SeatingFragment
import tickets.CourseClickListener
import app.util3.dpToPx
import app.menu.DateFormatter.formatDate
import app.util3.formatDateTime
import app.util3.formatCurrency as formatPrice

/**
 * target must be an EventDetailFragment when kind is 0 and a RegistrationFragment otherwise,
 * because invoke casts it without a check and a mismatch throws ClassCastException. The binding is
 * dereferenced with !! throughout, so values should only arrive while the fragment's binding is
 * set.
 */
class ResourceObserver(
    val target: BaseFragment,
    val kind: Int
) : (Resource<*>) -> Unit {

    /**
     * Dispatches on kind first, then on the Resource subtype; a value that is none of Loading,
     * Success or Error passes through both branches and changes nothing.
     */
    override fun invoke(value: Resource<*>) {
        when (kind) {
            0 -> {
                val t = this.target as EventDetailFragment
                if (value is Resource.Loading) {
                    // While the swipe indicator is already spinning, the in-layout loader is not
                    // shown on top of it.
                    if (!t.binding!!.swipeRefresh.isRefreshing) {
                        LoadingUtils.showLoading(t.binding!!.contentLayout)
                    }
                } else if (value is Resource.Success) {
                    // A null response, or a response without a course, falls back to Course(-1,
                    // null), so the rest of the branch still runs and hides or blanks the sections
                    // whose fields are missing.
                    val course = (value.data as CourseDetailResponse?)?.course ?: Course(-1, null)
                    val documentUrl = course.document?.documentUrl
                    // A null or blank URL hides the image
                    // instead of handing Glide an empty load.
                    if (documentUrl != null && !documentUrl.isBlank()) {
                        t.binding!!.imageCourse.setVisibility(View.VISIBLE)
                        val context = t.requireContext()
                        // The request centre-crops the image into the view and shows the
                        // placeholder colour until the load finishes.
                        val options = RequestOptions()
                        options.transform(CenterCrop())
                        options.placeholder(R.color.image_placeholder_color)
                        Glide.with(context).load(course.document?.documentUrl).apply(options).into(t.binding!!.imageCourse)
                    } else {
                        t.binding!!.imageCourse.setVisibility(View.GONE)
                    }
                    t.binding!!.textTitle.setText(course.name)
                    // Courses flagged isMultipleTicket read programTickets; all others read the
                    // single registeredTicket. For example, three program tickets show the text "3
                    // Tickets" in the in-progress colour and attach CourseClickListener(1, course,
                    // t) to the ticket row.
                    if (course.isMultipleTicket == true) {
                        if ((course.programTickets?.size ?: 0) > 1) {
                            val ticketCount = StringBuilder().append(course.programTickets?.size).append(" Tickets").toString()
                            t.binding!!.layoutTicket.setVisibility(View.VISIBLE)
                            t.binding!!.textTicketStatus.setText(ticketCount)
                            t.binding!!.textTicketStatus.setTextColor(ContextCompat.getColor(t.requireContext(), R.color.support_status_in_progress))
                            t.binding!!.layoutTicket.setOnClickListener(CourseClickListener(1, course, t))
                        } else if (course.programTickets?.size == 1) {
                            // With exactly one program ticket, that ticket's status and code drive
                            // the row. The status is lower-cased with the default locale before
                            // matching, so "Pending" and "PENDING" both match "pending".
                            val tk = course.programTickets!![0].status
                            val slug = course.programTickets!![0].code
                            // Colour of the ticket status label
                            val statusColor = when (tk?.lowercase(Locale.getDefault())) {
                                "pending" -> R.color.requirement_unmet_red
                                "rejected" -> R.color.requirement_unmet_red
                                "approved" -> R.color.support_status_in_progress
                                else -> R.color.event_status_other_grey
                            }
                            // Only a pending ticket gets the continue wording; every other status,
                            // including null, gets the view-ticket wording.
                            if (tk?.lowercase(Locale.getDefault()) == "pending") {
                                t.binding!!.textTicketLabel.setText("STATUS TICKET")
                                t.binding!!.textTicketHint.setText("Click here to continue")
                            } else {
                                t.binding!!.textTicketLabel.setText("MY TICKET")
                                t.binding!!.textTicketHint.setText("View my ticket here")
                            }
                            t.binding!!.layoutTicket.setVisibility(View.VISIBLE)
                            t.binding!!.textTicketStatus.setText(tk)
                            t.binding!!.textTicketStatus.setTextColor(ContextCompat.getColor(t.requireContext(), statusColor))
                            // The listener receives the same status string that was shown, plus
                            // the ticket's code.
                            t.binding!!.layoutTicket.setOnClickListener(TicketClickListener(tk, course, slug, t))
                        } else {
                            t.binding!!.layoutTicket.setVisibility(View.GONE)
                        }
                    } else if (course.registeredTicket == null) {
                        t.binding!!.layoutTicket.setVisibility(View.GONE)
                    } else {
                        val tk2 = course.registeredTicket!!.status
                        // Colour of the ticket status label
                        val statusColor = when (tk2?.lowercase(Locale.getDefault())) {
                            "pending" -> R.color.requirement_unmet_red
                            "rejected" -> R.color.requirement_unmet_red
                            "approved" -> R.color.support_status_in_progress
                            "waiting list" -> R.color.support_status_open
                            else -> R.color.event_status_other_grey
                        }
                        if (tk2?.lowercase(Locale.getDefault()) == "pending") {
                            t.binding!!.textTicketLabel.setText("STATUS TICKET")
                            t.binding!!.textTicketHint.setText("Click here to continue")
                        } else {
                            t.binding!!.textTicketLabel.setText("MY TICKET")
                            t.binding!!.textTicketHint.setText("View my ticket here")
                        }
                        t.binding!!.layoutTicket.setVisibility(View.VISIBLE)
                        t.binding!!.textTicketStatus.setText(tk2)
                        t.binding!!.textTicketStatus.setTextColor(ContextCompat.getColor(t.requireContext(), statusColor))
                        // A registered ticket gets CourseTicketClickListener with the whole course
                        // instead of a status and code.
                        t.binding!!.layoutTicket.setOnClickListener(CourseTicketClickListener(course, t))
                    }
                    val tk3 = course.targets
                    // The location fields come from the first breakout only. When it has a room,
                    // landmark takes the room's campus name and campus takes the room's name;
                    // otherwise they take place and placeDetail. Each missing value becomes an
                    // empty string, so the blank checks below treat absent and empty alike.
                    val eventName = if (course.breakouts.isNullOrEmpty()) "" else course.breakouts!![0].name ?: ""
                    val landmark = if (course.breakouts.isNullOrEmpty()) "" else if (course.breakouts!![0].room != null) course.breakouts!![0].room?.campus?.name ?: "" else course.breakouts!![0].place ?: ""
                    val campus = if (course.breakouts.isNullOrEmpty()) "" else if (course.breakouts!![0].room != null) course.breakouts!![0].room?.name ?: "" else course.breakouts!![0].placeDetail ?: ""
                    val calNow = Calendar.getInstance()
                    // Both bounds count months from startDate, or from
                    // now when startDate is null. For example, minMarriageMonth 3 and
                    // maxMarriageMonth 12 give dates three and twelve months after the start.
                    // Calendar clamps the day, so a start on the 31st lands on the last day of a
                    // shorter month.
                    calNow.setTime(course.startDate ?: Date())
                    // A null minMonths adds zero months, leaving date1 at the start date, but
                    // date1 is only shown when minMonths is set; maxMonths and date2 work the same
                    // way.
                    calNow.add(Calendar.MONTH, course.minMonths ?: 0)
                    val date1 = formatDate(calNow.getTime())
                    val calNow2 = Calendar.getInstance()
                    calNow2.setTime(course.startDate ?: Date())
                    calNow2.add(Calendar.MONTH, course.maxMonths ?: 0)
                    val date2 = formatDate(calNow2.getTime())
                    // Lines are collected in order: at most one marriage-period line, then at most
                    // one approval line.
                    val linkedHashSet = ArrayList<String>()
                    // Which period line is added depends on which month bounds are set, and none
                    // is added when both are null. For example, minMonths 3 and maxMonths 12 add
                    // one line showing date1, date2 and "3 - 12".
                    if (course.minMonths != null && course.maxMonths != null) {
                        linkedHashSet.add("• Hanya untuk periode pernikahan antara tanggal $date1 - $date2 (${course.minMonths} - ${course.maxMonths} Bulan dari registrasi kelas)")
                    } else if (course.minMonths != null && course.maxMonths == null) {
                        linkedHashSet.add("• Hanya untuk periode pernikahan setelah $date1 (${course.minMonths} Bulan dari registrasi kelas)")
                    } else if (course.minMonths == null && course.maxMonths != null) {
                        linkedHashSet.add("• Hanya untuk periode pernikahan sebelum $date2 (${course.maxMonths} Bulan dari registrasi kelas)")
                    }
                    // Each approval flag is compared with true or false explicitly, so a null flag
                    // adds no approval line even when the other flag is true; for example, admin
                    // true with leader null adds nothing.
                    if (course.requiresAdminApproval == true && course.requiresLeaderApproval == true) {
                        linkedHashSet.add("• Registrasi kelas membutuhkan persetujuan dari Leader dan Admin Kelas")
                    } else if (course.requiresAdminApproval == true && course.requiresLeaderApproval == false) {
                        linkedHashSet.add("• Registrasi kelas membutuhkan persetujuan dari Admin")
                    } else if (course.requiresAdminApproval == false && course.requiresLeaderApproval == true) {
                        linkedHashSet.add("• Registrasi kelas membutuhkan persetujuan dari Leader")
                    }
                    // An empty list hides the whole requirements block; otherwise the lines are
                    // joined with newlines into one text view.
                    if (linkedHashSet.isEmpty()) {
                        t.binding!!.layoutRequirements.setVisibility(View.GONE)
                    } else {
                        t.binding!!.layoutRequirements.setVisibility(View.VISIBLE)
                        t.binding!!.textRequirements.setText(linkedHashSet.joinToString("\n"))
                    }
                    val eventInfo = t.binding!!.eventInfo
                    if (!course.breakouts.isNullOrEmpty()) {
                        // Without a breakout the date is not set here, so eventInfo keeps the date
                        // it already had.
                        eventInfo.setDate(course.breakouts!![0].date)
                    }
                    // The campus and room rows are shown or hidden together: if either string has
                    // text, both rows become visible, and the blank one shows as empty.
                    if (landmark.isBlank() && campus.isBlank()) {
                        eventInfo.binding.textCampus.setVisibility(View.GONE)
                        eventInfo.binding.textRoom.setVisibility(View.GONE)
                    } else {
                        eventInfo.binding.textCampus.setVisibility(View.VISIBLE)
                        eventInfo.binding.textRoom.setVisibility(View.VISIBLE)
                        eventInfo.binding.textCampus.setText(landmark)
                        eventInfo.binding.textRoom.setText(campus)
                    }
                    if (eventName.isBlank()) {
                        eventInfo.binding.textLocationName.setVisibility(View.GONE)
                    } else {
                        eventInfo.binding.textLocationName.setVisibility(View.VISIBLE)
                        eventInfo.binding.textLocationName.setText(eventName)
                    }
                    // The icons follow which parts have text: the location icon when landmark or
                    // campus has text, the venue icon when eventName has text, both when both do,
                    // and neither when all three are blank.
                    if (eventName.isBlank() && (!landmark.isBlank() || !campus.isBlank())) {
                        eventInfo.binding.iconLocation.setVisibility(View.VISIBLE)
                        eventInfo.binding.iconVenue.setVisibility(View.GONE)
                    } else if (!eventName.isBlank() && landmark.isBlank() && campus.isBlank()) {
                        eventInfo.binding.iconLocation.setVisibility(View.GONE)
                        eventInfo.binding.iconVenue.setVisibility(View.VISIBLE)
                    } else if (!eventName.isBlank() && (!landmark.isBlank() || !campus.isBlank())) {
                        eventInfo.binding.iconLocation.setVisibility(View.VISIBLE)
                        eventInfo.binding.iconVenue.setVisibility(View.VISIBLE)
                    } else {
                        eventInfo.binding.iconLocation.setVisibility(View.GONE)
                        eventInfo.binding.iconVenue.setVisibility(View.GONE)
                    }
                    val eventCategory = course.type
                    // location holds the course type's name, falling back to "-" when the type or
                    // its name is absent.
                    val location = if (eventCategory != null) eventCategory.name ?: "-" else "-"
                    // The first breakout's quota, or 0 when there is no breakout or the quota is
                    // null; the quota extension at the end adds seating and standing places.
                    val breakout = if (course.breakouts.isNullOrEmpty()) 0 else course.breakouts!![0].quota ?: 0
                    val eventPrice = if (course.price != null) course.price?.amount else null
                    eventInfo.binding.textType.setText(location)
                    // A null or empty targets list shows "All"; otherwise each target goes on its
                    // own line.
                    eventInfo.binding.textParticipants.setText(if (tk3 != null && !tk3.isEmpty()) tk3.joinToString("\n") else "All")
                    eventInfo.binding.textQuota.setText(breakout.toString())
                    // An amount of 0 shows "Free", a missing price or amount shows "-", and any
                    // other amount goes through formatPrice.
                    eventInfo.binding.textPrice.setText(if (eventPrice != null) (if (eventPrice == 0) "Free" else formatPrice(eventPrice)) else "-")
                    if (course.description != null && !course.description!!.isBlank()) {
                        t.binding!!.layoutDescription.setVisibility(View.VISIBLE)
                        // A non-blank description is rendered as Markdown through the fragment's
                        // markwon instance.
                        t.markwon.setMarkdown(t.binding!!.textDescription, course.description!!)
                    } else {
                        t.binding!!.layoutDescription.setVisibility(View.GONE)
                    }
                    val eventTerms = course.termsAndConditions
                    t.binding!!.layoutTerms.setVisibility(if (eventTerms == null || eventTerms.isBlank()) View.GONE else View.VISIBLE)
                    // The terms are rendered even when the layout is hidden, using an empty string
                    // for null terms, so a course without terms replaces any earlier text.
                    t.markwon.setMarkdown(t.binding!!.textTerms, eventTerms ?: "")
                    val eventStatus = course.availability
                    // Maps availability to the label: "waiting list" in any case shows "Open";
                    // "full" together with hasWaitingList true shows "Waiting List is Full";
                    // anything else shows availability as given, which may be null.
                    val eventSpotStatus = if (eventStatus?.lowercase(Locale.ROOT) != "waiting list") {
                        if (course.availability?.lowercase(Locale.getDefault()) == "full" && course.hasWaitingList == true) "Waiting List is Full" else course.availability
                    } else {
                        "Open"
                    }
                    t.binding!!.textStatus.setText(eventSpotStatus)
                    // The terms row and the action button get fresh listeners on every Success.
                    t.binding!!.layoutTerms.setOnClickListener(FragmentClickListener(1, t))
                    t.binding!!.buttonAction.setOnClickListener(FragmentActionListener(2, t))
                    // The colour follows the raw availability, not the label above: "waiting list"
                    // gets the open colour while its label reads "Open", and "full" gets the
                    // default colour.
                    if (course.availability?.lowercase(Locale.ROOT) == "open") {
                        t.binding!!.textStatus.setTextColor(ContextCompat.getColor(t.requireContext(), R.color.support_status_in_progress))
                    } else if (course.availability?.lowercase(Locale.ROOT) == "waiting list") {
                        t.binding!!.textStatus.setTextColor(ContextCompat.getColor(t.requireContext(), R.color.support_status_open))
                    } else {
                        t.binding!!.textStatus.setTextColor(ContextCompat.getColor(t.requireContext(), R.color.event_status_default))
                    }
                    t.binding!!.textSummary.setText(course.summary)
                    // A missing organizerId is passed to VolunteerClickListener as -1.
                    val organizerId = course.organizerId ?: -1
                    if (course.registrationType?.lowercase(Locale.ROOT) == "volunteer") {
                        t.binding!!.layoutVolunteer.setVisibility(View.VISIBLE)
                        t.binding!!.layoutVolunteer.setOnClickListener(VolunteerClickListener(organizerId, t))
                    } else {
                        t.binding!!.layoutVolunteer.setVisibility(View.GONE)
                    }
                    // Approvals apply only to a registered ticket on a course that needs admin or
                    // leader approval. If that ticket has no approvals, this block leaves
                    // layoutApprovals and its list as they were.
                    if (course.registeredTicket != null && (course.requiresAdminApproval == true || course.requiresLeaderApproval == true)) {
                        if (!course.registeredTicket?.approvals.isNullOrEmpty()) {
                            t.binding!!.layoutApprovals.setVisibility(View.VISIBLE)
                            // Old rows are removed before new ones are added, so repeated Success
                            // values do not duplicate approval rows.
                            t.binding!!.approvalList.removeAllViews()
                            course.registeredTicket?.approvals?.forEach { approvalData ->
                                val textView = AppCompatTextView(t.requireContext(), null as AttributeSet?)
                                // The role comes from the approval itself when memberId is null,
                                // and from the member's role otherwise. The name comes from
                                // approver when set, and from the member's user otherwise. Each
                                // part carries its own leading space or brackets, so a missing
                                // part leaves no gap; for example, role Admin with no name and no
                                // approvedAt gives "Approved by Admin".
                                val approvalRole = if (approvalData.memberId == null) {
                                    if (approvalData.role?.name == null) "" else " ${approvalData.role?.name}"
                                } else if (approvalData.member?.role?.name == null) {
                                    ""
                                } else {
                                    " ${approvalData.member?.role?.name}"
                                }
                                val belongsTo = if (approvalData.approver == null) {
                                    if (approvalData.member?.user?.fullName == null) "" else " (${approvalData.member?.user?.fullName})"
                                } else if (approvalData.approver?.fullName == null) "" else " (${approvalData.approver?.fullName})"
                                // approvedAt is cast to Date and formatted with formatDateTime; a
                                // null value adds nothing.
                                val approvalTime = if (approvalData.approvedAt == null) "" else " at ${formatDateTime(approvalData.approvedAt as Date)}"
                                textView.setText("Approved by$approvalRole$belongsTo$approvalTime")
                                // Any status other than "approved", matched case-insensitively,
                                // keeps the pending icon; this includes null.
                                var drawableIcon = R.drawable.ic_approval_pending
                                if (approvalData.status?.lowercase(Locale.ROOT) == "approved") {
                                    drawableIcon = R.drawable.ic_approval_approved
                                }
                                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(t.requireContext(), drawableIcon), null, null, null)
                                // The icon sits on the left, with 8 dp of padding converted to
                                // pixels.
                                textView.setCompoundDrawablePadding(dpToPx(8))
                                t.binding!!.approvalList.addView(textView)
                            }
                        }
                    } else {
                        t.binding!!.layoutApprovals.setVisibility(View.GONE)
                    }
                    // The course is stored on the view model before transitions load and before
                    // the popup check, which reads the course back from there.
                    t.getViewModel().course = course
                    val eventTransitionViewModel = t.getViewModel()
                    // An absent event id is passed to loadTransitions as -1.
                    val n = t.getViewModel().requestId ?: -1
                    // transitionsData is set to Loading before the coroutine starts, so observers
                    // see a loading state before loadTransitions runs.
                    eventTransitionViewModel.transitionsData.value = Resource.Loading(null)
                    eventTransitionViewModel.viewModelScope.launch {
                        eventTransitionViewModel.loadTransitions(n)
                    }
                    // Show the course's popup message once, unless it is already on screen
                    if (t.getViewModel().course?.popupMessage != null && !(t.getViewModel().course?.popupMessage as String).isBlank()) {
                        val value2 = t.getViewModel().course?.popupCountdown
                        val message = t.getViewModel().course?.popupMessage
                        // A new dialog is only created when none exists or the previous one is not
                        // added, so a repeated Success while it is showing does not stack a second
                        // dialog.
                        if (t.infoDialog == null || !t.infoDialog!!.isAdded) {
                            val bundle = Bundle()
                            // CountdownConfirmDialogFragment reads these keys from its arguments;
                            // title and positive are put in as null.
                            bundle.putSerializable("countdown", value2)
                            bundle.putSerializable("title", null)
                            bundle.putSerializable("message", message)
                            bundle.putSerializable("positive", null)
                            val confirmDialogFragment = CountdownConfirmDialogFragment()
                            confirmDialogFragment.arguments = bundle
                            t.infoDialog = confirmDialogFragment
                            // Request code 106 marks this dialog when it reports back to the
                            // fragment as its target. Setting isCancelable to false stops back
                            // presses and outside taps from dismissing it.
                            confirmDialogFragment.setTargetFragment(t, 106)
                            t.infoDialog?.isCancelable = false
                            t.infoDialog?.show(t.parentFragmentManager, "info")
                        }
                    }
                } else if (value is Resource.Error) {
                    // An error clears both the in-layout loader and the swipe indicator before the
                    // error is shown in contentLayout.
                    LoadingUtils.hideLoading(t.binding!!.contentLayout)
                    t.binding!!.swipeRefresh.setRefreshing(false)
                    t.showError(value.throwable, t.binding!!.contentLayout, null)
                }
            }
            else -> {
                // Every kind other than 0 lands here, so the target must be a
                // RegistrationFragment.
                val t2 = this.target as RegistrationFragment
                if (value is Resource.Loading) {
                    // This branch uses a dialog loader instead of the in-layout one, and both
                    // Success and Error dismiss it.
                    LoadingUtils.showLoadingDialog(t2)
                } else if (value is Resource.Success) {
                    val response = value.data as QuestionsResponse?
                    LoadingUtils.dismissLoadingDialog()
                    // When the course type is hybrid, both flags come from the chosen hybrid
                    // type's settings, and otherwise from the course's own fields. Each is null
                    // when the course, its type or isHybrid is null, and the checks below treat
                    // null as false.
                    val isHybrid = t2.getViewModel().course?.type?.isHybrid?.let { if (it) t2.getViewModel().hybridType?.setting?.seatingEnabled else t2.getViewModel().course?.seatingEnabled }
                    val isHybridOffline = t2.getViewModel().course?.type?.isHybrid?.let { if (it) t2.getViewModel().hybridType?.setting?.needConfirmation else t2.getViewModel().course?.needConfirmation }
                    // Pick the next step of the registration flow
                    var fragment: BaseFragment = (if (response?.questions?.isNotEmpty() == true) {
                        // Every step receives the view model's stored course, schedule, couple,
                        // notes, voucher code and answers, so these must be set before the
                        // questions response arrives.
                        QuestionFormFragment.newInstance(t2.getViewModel().course, t2.getViewModel().scheduleId, t2.getViewModel().couple, t2.getViewModel().notes, t2.getViewModel().voucherCode, t2.getViewModel().answers, t2.getViewModel().skipSeating, t2.getViewModel().isGroup, t2.getViewModel().isOnsite, t2.getViewModel().hybridType, t2.getViewModel().checkoutMode)
                    } else if (isHybrid == true && t2.getViewModel().isOnsite == true && t2.getViewModel().skipSeating != true && t2.getViewModel().course?.availability?.lowercase(Locale.ROOT) != "waiting list") {
                        SeatingFragment.newInstance(t2.getViewModel().course, null, null, t2.getViewModel().scheduleId, t2.getViewModel().couple, t2.getViewModel().notes, t2.getViewModel().voucherCode, t2.getViewModel().answers, t2.getViewModel().isGroup, t2.getViewModel().hybridType, t2.getViewModel().checkoutMode)
                    } else if (t2.getViewModel().course?.hasAddOns == true || t2.getViewModel().course?.hasExtras == true) {
                        // The waiting-list argument is true only when availability equals "waiting
                        // list", ignoring case; a null availability gives false.
                        AdditionalServicesFragment.newInstance(null, null, t2.getViewModel().course, null, t2.getViewModel().scheduleId, t2.getViewModel().couple, t2.getViewModel().notes, t2.getViewModel().voucherCode, t2.getViewModel().answers, null, t2.getViewModel().skipSeating, t2.getViewModel().isGroup, t2.getViewModel().hybridType, t2.getViewModel().course?.availability?.equals("waiting list", ignoreCase = true) == true, t2.getViewModel().checkoutMode)
                    } else if (isHybridOffline == true) {
                        UserConfirmationFragment.newInstance(t2.getViewModel().course, null, t2.getViewModel().scheduleId, t2.getViewModel().couple, t2.getViewModel().notes, t2.getViewModel().voucherCode, t2.getViewModel().answers, null, null, null, t2.getViewModel().skipSeating, t2.getViewModel().isGroup, t2.getViewModel().hybridType, t2.getViewModel().course?.availability?.equals("waiting list", ignoreCase = true) == true, t2.getViewModel().checkoutMode)
                    } else {
                        CheckoutFragment.newInstance(t2.getViewModel().course, null, t2.getViewModel().scheduleId, t2.getViewModel().couple, t2.getViewModel().voucherCode, t2.getViewModel().answers, null, null, t2.getViewModel().checkoutMode, t2.getViewModel().notes, null, null, null, t2.getViewModel().skipSeating, t2.getViewModel().isGroup, t2.getViewModel().course?.availability?.equals("waiting list", ignoreCase = true) == true, t2.getViewModel().hybridType, null)
                    })
                    // The chosen step is added as soon as the Success is handled, after the loader
                    // dialog is dismissed.
                    Navigator.addFragment(t2.navigationController, fragment, false, 14)
                } else if (value is Resource.Error) {
                    // On error the dialog is dismissed and the message is shown. No next step is
                    // opened here.
                    LoadingUtils.dismissLoadingDialog()
                    t2.showErrorDialog(value.throwable)
                }
            }
        }
    }
}

/** The campus of a breakout's room, under the name the location line reads. */
private val id_.norrilor.android.data.model.ProgramCampusRoom.campus get() = programCampus

/** A breakout's quota: its seating and standing places together. */
private val id_.norrilor.android.data.model.ProgramBreakout.quota: Int? get() = if (maxSeating == null && maxStanding == null) null else (maxSeating ?: 0) + (maxStanding ?: 0)

/** Whether the chosen hybrid type seats its attendees. */
private val id_.norrilor.android.data.model.ProgramHybridTypeSetting.seatingEnabled get() = isSeatingEnabled

/** Whether the chosen hybrid type asks the user to confirm the registration. */
private val id_.norrilor.android.data.model.ProgramHybridTypeSetting.needConfirmation get() = userConfirmation
