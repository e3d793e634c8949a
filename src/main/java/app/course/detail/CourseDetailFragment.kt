/*
 * Shows one course's details. On each start the fragment copies "course_id" and "from_external"
 * from its arguments into the view model and asks it to load that course. The view model then
 * drives the screen through live data: each course emission goes to bindCourse, which shows, hides
 * and fills every card, while the other streams show the shared message dialog, open a URL, pop
 * the back stack or toggle the refresh spinner. Card clicks hand off to listener classes and to
 * the view model. The view binding exists only between onCreateView and onDestroyView, and every
 * observer is tied to viewLifecycleOwner so none runs outside that window.
 */
package app.course.detail

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentCourseDetailBinding
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramPostFormQuestion
import id_.norrilor.android.feature.common.MessageDialog
import id_.norrilor.android.util.LeaderSnapshotCompoundView
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import io.noties.markwon.Markwon as MarkdownRenderer
import app.model.SmallGroupUser
import app.course.detail.ProgramDateAdapter as AttendanceAdapter
import app.course.AssignmentReviewView
import app.util3.dpToPx
import app.util3.formatDateTime
import app.util3.formatLongDate

/**
 * Hilt fills the two injected lateinit fields when the fragment attaches, so both are ready by
 * onViewCreated.
 */
@AndroidEntryPoint
class CourseDetailFragment : HiltFragment() {

    /**
     * Renders the course description as Markdown into tvDescription; bindCourse uses it only when
     * the description is not blank.
     */
    @Inject
    lateinit var markwon: MarkdownRenderer

    /**
     * One dialog instance shared by the waitlist, ticket and detail-state observers; each sets its
     * text with setInformation and then shows it.
     */
    @Inject
    lateinit var messageDialog: MessageDialog

    /** The cancel confirmation as shown (set by the cancel click). */
    @JvmField var commonDelegate: MessageDialog? = null

    /** The shown cancel dialog, else the injected one, as the cancel countdown and its listeners use it. */
    val alertDialog: MessageDialog get() = commonDelegate ?: messageDialog

    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentCourseDetailBinding? = null
    /**
     * The `!!` turns any use after onDestroyView into a NullPointerException, which is why every
     * observer below uses viewLifecycleOwner rather than the fragment itself.
     */
    val binding: FragmentCourseDetailBinding get() = _binding!!

    /**
     * Scoped to this fragment, so it survives configuration changes; onStart overwrites its
     * courseId and fromExternal on every start.
     */
    val viewModel: CourseDetailViewModel by viewModels()

    /**
     * Assigned in onViewCreated after the course observer is registered. This is still in time,
     * because LiveData does not deliver to a viewLifecycleOwner observer until that lifecycle is
     * started, and bindCourse's attendance branches call updateDates on it.
     */
    lateinit var attendanceAdapter: AttendanceAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCourseDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // runBlocking holds the calling thread until viewModel.screenName() returns, so the
        // toolbar title is set before any observer is registered.
        setupToolbar("View " + runBlocking { viewModel.screenName() })

        // Clear values left over from a previous view
        viewModel.waitlistEvent.value = null
        viewModel.courseEvent.value = null
        viewModel.postFormEvent.value = null
        viewModel.backPressEvent.value = null
        viewModel.ticketEvent.value = null
        viewModel.uiStateEvent.value = null

        // Every emission rebinds the whole screen. Most cards are set visible or gone on each
        // pass, so a reload from swipe-to-refresh or from onActivityResult replaces the previous
        // state.
        viewModel.courseLiveData.observe(viewLifecycleOwner) { course ->
            bindCourse(course)
        }

        // The emitted value is already a string and is shown as is, unlike the ticket and
        // detail-state streams, which carry resource ids.
        viewModel.waitlistLiveData.observe(viewLifecycleOwner) { message ->
            messageDialog.setInformation(message).show()
        }

        // alertMessage is a string resource id; when it is null nothing is shown.
        viewModel.ticketLiveData.observe(viewLifecycleOwner) {
            it.alertMessage?.let { i -> messageDialog.setInformation(getString(i)).show() }
        }

        // Opening goes through openUrl, which turns a URL that cannot be opened into a toast
        // instead of a crash.
        viewModel.postFormLiveData.observe(viewLifecycleOwner) { url ->
            openUrl(url)
        }

        // A post-form question's answers (null: cleared, as left by an earlier view) open the post form.
        viewModel.postFormState.value = null
        viewModel.postFormState.observe(viewLifecycleOwner) { if (it != null) app.ui.events.ScreenStateHandler(this, 2).invoke(it) }

        // The register confirmation's user (then its pre-form) open the class's registration screen
        // (null: cleared, as left by an earlier view).
        viewModel.userState.value = null
        viewModel.userState.observe(viewLifecycleOwner) { if (it != null) app.ui.events.ViewEventHandler2(this, 1).invoke(it) }
        viewModel.preFormState.value = null
        viewModel.preFormState.observe(viewLifecycleOwner) { if (it != null) appointment.UiStateObserver(this, 1).invoke(it) }

        // System back presses never pop this screen directly. The callback registered at the end
        // of onViewCreated forwards them to viewModel.onBackPress, and only an emission here pops
        // the fragment from the parent fragment manager.
        viewModel.backPressLiveData.observe(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }

        // A null value counts as not loading, so the spinner stops.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefresh.isRefreshing = isLoading == true
        }

        // messageId is a string resource id resolved with getString before it is shown.
        viewModel.detailStateLiveData.observe(viewLifecycleOwner) { messageId ->
            messageDialog.setInformation(getString(messageId)).show()
        }

        // Nothing in bindCourse touches this view, so it stays hidden for the whole life of this
        // screen.
        binding.courseEligibilityView.visibility = View.GONE

        // Pull-to-refresh reloads only while the action card is visible, which happens only in the
        // "volunteer" branch through showActionButton. In every other case the spinner is stopped
        // at once, so the gesture does nothing.
        binding.swipeRefresh.setOnRefreshListener {
            if (binding.cvAction.isVisible)
                // A null courseId is sent as -1.
                viewModel.loadCourse(viewModel.courseId ?: -1)
            else
                binding.swipeRefresh.isRefreshing = false
        }

        // The adapter gets the fragment as well as a context; it is filled later by updateDates in
        // bindCourse.
        attendanceAdapter = AttendanceAdapter(requireContext(), this)
        binding.rvAttendance.apply {
            // Fixed size tells the RecyclerView that adapter changes don't resize it, so it skips
            // re-measuring itself on each update.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = attendanceAdapter
        }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed. It
        // is created enabled, so it intercepts every back press while the view exists.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPress()
                }
            }
        )
    }

    /**
     * Fills each card from one Course in a fixed order: progress, certificate, image, title and
     * code, notes, info summary, description, approvals, facilitators and post-form questions,
     * then the courseType-specific cards. Click listeners set here stay on their views until they
     * are replaced.
     */
    fun bindCourse(course: Course){

        // The progress card appears only when the ticket has a percentage. For example, 75 gives
        // the text "75%" and sets the bar to 75.
        if (course.programTicket?.progressPercentage != null) {
            binding.cvProgress.visibility = View.VISIBLE

            val statusPass = course.programTicket!!.statusPass
            val progressPercentage = course.programTicket!!.progressPercentage
                .toString() + "%"

            binding.tvProgressStatus.text = statusPass
            binding.tvProgressPercentage.text = progressPercentage
            binding.pbProgress.progress = course.programTicket!!.progressPercentage!!
            // The status is compared in lower case. Only "failed" turns the status, the percentage
            // and the bar tint red; any other value, null included, uses the in-progress color.
            when (statusPass?.lowercase()) {
                "failed" -> {
                    binding.tvProgressStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.requirement_unmet_red
                        )
                    )
                    binding.tvProgressPercentage.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.requirement_unmet_red
                        )
                    )
                    binding.pbProgress.progressTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.requirement_unmet_red
                        )
                    )
                }
                else -> {
                    binding.tvProgressStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.support_status_in_progress
                        )
                    )
                    binding.tvProgressPercentage.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.support_status_in_progress
                        )
                    )
                    binding.pbProgress.progressTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.support_status_in_progress
                        )
                    )
                }
            }

        } else {
            binding.cvProgress.visibility = View.GONE
        }

        // The certificate card needs both canEnroll == true and a completedAt on the ticket. A
        // null canEnroll counts as false, and a tap asks the view model to download the
        // certificate for this course.
        if (course.canEnroll == true) {
            if (course.programTicket?.completedAt != null) {
                binding.cvCertificate.visibility = View.VISIBLE
                binding.cvCertificate.setOnClickListener {
                    viewModel.downloadCertificate(course)
                }
            } else {
                binding.cvCertificate.visibility = View.GONE
            }
        } else {
            binding.cvCertificate.visibility = View.GONE
        }

        // A null or blank document URL hides the image. Otherwise Glide center-crops it, and a
        // failed load shows the placeholder color.
        if (course.image?.documentUrl.isNullOrBlank()) {
            binding.ivCourseImage.visibility = View.GONE
        } else {
            binding.ivCourseImage.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(course.image?.documentUrl ?: "")
                .apply(
                    RequestOptions()
                        .transform(CenterCrop())
                        .error(R.color.image_placeholder_color)
                )
                .into(binding.ivCourseImage)
        }
        binding.tvTitle.text = course.title
        // Whether the card is shown depends on the programCodes list being non-empty, but the text
        // is built from programCode's name.
        if (course.programCodes.isNullOrEmpty()) {
            binding.clCourseCode.visibility = View.GONE
        } else {
            binding.clCourseCode.visibility = View.VISIBLE
            binding.tvCourseCode.text = getString(
                R.string.course_code_format,
                course.programCode?.name
            )
        }

        // Adds one entry per prerequisite, using an empty string when the required code has no
        // name, so the list size always matches the prerequisite count.
        val prerequisite = arrayListOf<String>()
        course.prerequisites?.forEach {
            prerequisite.add(it.programCodeReq?.name ?: "")
        }

        val requirements = course.requirements
        // Only the first breakout feeds the location, city and address; when there are no
        // breakouts, all three are empty strings.
        val location = course.programBreakouts?.firstOrNull()?.onlineLocation ?: ""
        // A breakout in a campus room uses the campus name; otherwise it uses its free-text
        // location.
        val city = course.programBreakouts?.firstOrNull()?.let {
            if (it.campusRoom != null) it.campusRoom?.programCampus?.name ?: ""
            else it.location ?: ""
        } ?: ""
        // Likewise, the room name for a campus breakout, else the free-text address.
        val address = course.programBreakouts?.firstOrNull()?.let {
            if (it.campusRoom != null) it.campusRoom?.name ?: ""
            else it.locationAddress ?: ""
        } ?: ""

        // Starts from startDate, or from now when it is null, and moves minMonths months ahead.
        // For example, minMonths 3 moves the start three months later, and a null minMonths leaves
        // it unchanged.
        val calendarMax = Calendar.getInstance()
        calendarMax.time = course.startDate ?: Date()
        calendarMax.add(Calendar.MONTH, course.minMonths ?: 0)
        val minDate = formatLongDate(calendarMax.time)

        // The same calculation with maxMonths, which gives the later bound.
        val calendarMin = Calendar.getInstance()
        calendarMin.time = course.startDate ?: Date()
        calendarMin.add(Calendar.MONTH, course.maxMonths ?: 0)
        val maxDate = formatLongDate(calendarMin.time)

        val additionalNotes = mutableListOf<String>()
        // Exactly one date note is added: a range when both bounds exist, an after-date note when
        // only minMonths exists, a before-date note when only maxMonths exists, and none when both
        // are null.
        if (course.minMonths != null && course.maxMonths != null) {
            additionalNotes.add(
                "\u2022 Hanya untuk periode pernikahan antara tanggal $minDate - $maxDate " +
                        "(${course.minMonths} - ${course.maxMonths} Bulan dari registrasi kelas)"
            )
        } else if (course.minMonths != null && course.maxMonths == null) {
            additionalNotes.add(
                "\u2022 Hanya untuk periode pernikahan setelah $minDate " +
                        "(${course.minMonths} Bulan dari registrasi kelas)"
            )
        } else if (course.minMonths == null && course.maxMonths != null) {
            additionalNotes.add(
                "\u2022 Hanya untuk periode pernikahan sebelum $maxDate " +
                        "(${course.maxMonths} Bulan dari registrasi kelas)"
            )
        }
        // The approval note needs explicit values. Admin true with leader false, or admin false
        // with leader true, picks one of the single-approver notes. A true flag paired with a null
        // one adds no note at all.
        if (course.requiresAdminApproval == true && course.requiresLeaderApproval == true) {
            additionalNotes.add("\u2022 Registrasi kelas membutuhkan persetujuan dari Leader dan Admin Kelas")
        } else if (course.requiresAdminApproval == true && course.requiresLeaderApproval == false) {
            additionalNotes.add("\u2022 Registrasi kelas membutuhkan persetujuan dari Admin")
        } else if (course.requiresAdminApproval == false && course.requiresLeaderApproval == true) {
            additionalNotes.add("\u2022 Registrasi kelas membutuhkan persetujuan dari Leader")
        }

        // Notes are joined one per line. With no date bounds and no matching approval note, the
        // card is hidden.
        if (additionalNotes.isEmpty()) {
            binding.cvAdditionalNotes.visibility = View.GONE
        } else {
            binding.cvAdditionalNotes.visibility = View.VISIBLE
            binding.tvAdditionalNotes.text = additionalNotes.joinToString("\n")
        }

        // The summary uses the first breakout's count of dates and the course price, each falling
        // back to 0 when missing.
        binding.courseInfoView.apply {
            setDate(course.date)
            setContactDetails(location, city, address)
            setSummary(
                prerequisite, requirements,
                course.programBreakouts?.firstOrNull()?.programBreakoutDatesCount ?: 0,
                course.price?.price ?: 0
            )
        }

        if (course.description.isNullOrBlank()) {
            binding.cvDescription.visibility = View.GONE
        } else {
            binding.cvDescription.visibility = View.VISIBLE
            markwon.setMarkdown(binding.tvDescription, course.description)
        }

        // Approvals are listed only for a registered user, meaning a ticket exists, and only when
        // either approval flag is true. Old rows are removed first so that a rebind does not
        // duplicate them.
        if (course.programTicket != null && (course.requiresAdminApproval == true || course.requiresLeaderApproval == true)) {
            binding.cvApprovals.visibility = View.VISIBLE
            binding.llApprovals.removeAllViews()

            course.programTicket!!.programTicketApprovals?.forEach {
                val view = AppCompatTextView(requireContext())
                // When there is no small-group reviewer id, the label is the approval role's name;
                // otherwise it is the member's small-group role name. Either is prefixed with a
                // space, or left empty when missing.
                val reviewer = when (it.smallGroupMemberReviewerId) {
                    null -> it.role?.name?.let { name -> " $name" } ?: ""
                    else -> it.smallGroupMember?.smallGroupMemberRole?.roleName?.let { name -> " $name" } ?: ""
                }
                // A null respondedBy falls back to the member's full name; otherwise the
                // responder's full name is shown.
                val responder = when (it.respondedBy) {
                    null -> it.smallGroupMember?.user?.fullName?.let { name -> " ($name)" } ?: ""
                    else -> it.respondedBy?.fullName?.let { name -> " ($name)" } ?: ""
                }
                // Appended only when the approval has a response time, which is formatted by
                // formatDateTime.
                val respondedAt = it.respondedAt?.let { date -> " at " + date.formatDateTime() } ?: ""

                // Trace: no reviewer id, role name "Admin", no respondedBy, no member and no
                // respondedAt gives "Approved by Admin".
                view.text = "Approved by$reviewer$responder$respondedAt"

                // The text is built the same way for every status; only the leading icon differs.
                // A case-insensitive "approved" gets the approved icon, and anything else, null
                // included, gets the pending one.
                if (it.status?.lowercase(Locale.getDefault()) == "approved") {
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_approval_approved),
                        null, null, null
                    )
                } else {
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_approval_pending),
                        null, null, null
                    )
                }
                // Converts 8 dp to pixels for the current screen density, to space the icon from
                // the text.
                view.compoundDrawablePadding = dpToPx(8)
                binding.llApprovals.addView(view)
            }
        } else {
            binding.cvApprovals.visibility = View.GONE
        }

        // Collects up to two facilitators from the ticket. When neither is set, setFacilitators is
        // not called and the facilitator list is left as it was.
        val users: ArrayList<SmallGroupUser> = arrayListOf()
        if (course.programTicket?.facilitatorUser != null) {
            users.add(course.programTicket!!.facilitatorUser!!)
        }
        if (course.programTicket?.facilitatorUser2 != null) {
            users.add(course.programTicket!!.facilitatorUser2!!)
        }
        if (users.isNotEmpty()) setFacilitators(users)

        // Post-form questions appear only after a "passed" result; a null question list is sent as
        // an empty one.
        if (course.programTicket?.statusPass?.lowercase(Locale.getDefault()) == "passed") {
            showPostFormQuestions(course.postFormQuestions ?: arrayListOf())
        }

        // courseType decides which of the attendance, status, ticket-status, pass-status, files
        // and action cards are shown. An unknown or null type falls to the final branch, which
        // matches "history" except for its attendance text.
        when (course.courseType) {
            "volunteer" -> {
                binding.cvAttendance.visibility = View.GONE
                binding.cvStatus.visibility = View.VISIBLE
                binding.cvTicketStatus.visibility = View.GONE

                binding.tvStatus.text = course.status
                setStatusTextColor(course.status?.lowercase(Locale.getDefault()))
                binding.tvStatusDescription.text = course.statusDescription

                // "volunteer" is the only branch that shows the action card, which also enables
                // pull-to-refresh.
                showActionButton(course.id ?: -1)
            }
            "waitingapproval", "waitingadminapproval" -> {
                binding.cvAttendance.visibility = View.GONE
                binding.cvStatus.visibility = View.VISIBLE
                binding.cvTicketStatus.visibility = View.GONE

                binding.tvStatus.text = course.status
                setStatusTextColor(course.status?.lowercase(Locale.getDefault()))
                binding.tvStatusDescription.text = course.statusDescription

                showCourseFiles(course.id ?: -1, isCourseFilesEnabled(course))
            }
            "onpending" -> {
                // cvTicketStatus is set below, depending on whether a ticket exists.
                binding.cvAttendance.visibility = View.GONE
                binding.cvStatus.visibility = View.VISIBLE

                binding.tvStatus.text = course.status
                setStatusTextColor(course.status?.lowercase(Locale.getDefault()))
                binding.tvStatusDescription.text = course.statusDescription

                showCourseFiles(course.id ?: -1, isCourseFilesEnabled(course))

                if (course.programTicket == null) {
                    binding.cvTicketStatus.visibility = View.GONE
                } else {
                    val status = course.programTicket!!.status
                    val statusPayment = course.programTicket!!.statusPayment
                    // Maps the ticket status in lower case: "approved" uses the in-progress color,
                    // "rejected" uses red, and any other value, null included, uses grey.
                    val colorId = when (status?.lowercase(Locale.getDefault())) {
                        "approved" -> R.color.support_status_in_progress
                        "rejected" -> R.color.requirement_unmet_red
                        else -> R.color.event_status_other_grey
                    }
                    binding.cvTicketStatus.visibility = View.VISIBLE
                    binding.tvTicketStatus.text = status
                    binding.tvTicketStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            colorId
                        )
                    )
                    // The ticket's registration opens in this screen's place (awaiting payment or approval).
                    binding.cvTicketStatus.setOnClickListener(EnrollmentRequestClickListener(statusPayment, course, this))
                }
            }
            "allprogram" -> {
                // Shows only the status card; no files card or action card is set up here.
                binding.cvAttendance.visibility = View.GONE
                binding.cvStatus.visibility = View.VISIBLE
                binding.cvTicketStatus.visibility = View.GONE

                binding.tvStatus.text = course.status
                setStatusTextColor(course.status?.lowercase(Locale.getDefault()))
                binding.tvStatusDescription.text = course.statusDescription
            }
            "history" -> {
                // The status card is hidden. Visibility of the attendance and pass-status cards is
                // settled by the nested checks below.
                binding.cvAttendance.visibility = View.VISIBLE
                binding.cvStatus.visibility = View.GONE
                binding.cvTicketStatus.visibility = View.GONE

                // Three outcomes. If the first breakout has dates, the attendance list is filled.
                // If breakouts exist but the first has no dates, both cards are hidden. If there
                // are no breakouts, the pass-status card is shown instead.
                if (!course.programBreakouts.isNullOrEmpty()) {
                    if (!course.programBreakouts!![0].programBreakoutDates.isNullOrEmpty()) {
                        binding.cvAttendance.visibility = View.VISIBLE
                        binding.cvStatusPass.visibility = View.GONE
                        // The online flag comes from the ticket's hybrid type when the ticket has
                        // one, and otherwise from the course's program type.
                        attendanceAdapter.updateDates(
                            if (course.programTicket?.programHybridType == null) course.programType?.isOnline
                            else course.programTicket?.programHybridType?.isEnabled,
                            course.programBreakouts!![0].programBreakoutDates ?: return
                        )

                        // Counts the dates this user was marked present. For example, with
                        // minimumAttendance 3, three present dates give PASSED and two give
                        // FAILED; a null minimum becomes 0, so any count passes.
                        val presentCount = course.programBreakouts!![0].programBreakoutDates?.count {
                            it.programTicketAttendanceByUser?.isPresent == true
                        } ?: 0
                        val minimumAttendance = course.minimumAttendance ?: 0
                        val status = if (presentCount >= minimumAttendance) "PASSED" else "FAILED"
                        binding.tvAttendance.text = "Class Status: $status"
                    } else {
                        binding.cvAttendance.visibility = View.GONE
                        binding.cvStatusPass.visibility = View.GONE
                    }
                } else {
                    binding.cvAttendance.visibility = View.GONE
                    binding.cvStatusPass.visibility = View.VISIBLE
                    // Colors the result: "passed" uses the in-progress color, "failed" uses red,
                    // and anything else uses the gradient-end color.
                    when (course.programTicket?.statusPass?.lowercase() ?: "") {
                        "passed" -> binding.tvStatusPass.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.support_status_in_progress
                            )
                        )
                        "failed" -> binding.tvStatusPass.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.requirement_unmet_red
                            )
                        )
                        else -> binding.tvStatusPass.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.resource_gradient_end
                            )
                        )
                    }
                    // Shows "-" when the ticket or its result is missing.
                    binding.tvStatusPass.text = course.programTicket?.statusPass ?: "-"
                }

                showCourseFiles(course.id ?: -1, isCourseFilesEnabled(course))
            }
            "upcoming" -> {
                // Unlike "history", an upcoming course also shows its status card, and its
                // attendance text shows the requirement rather than a result.
                binding.cvAttendance.visibility = View.VISIBLE
                binding.cvStatus.visibility = View.VISIBLE
                binding.cvTicketStatus.visibility = View.GONE

                if (!course.programBreakouts.isNullOrEmpty()) {
                    if (!course.programBreakouts!![0].programBreakoutDates.isNullOrEmpty()) {
                        binding.cvAttendance.visibility = View.VISIBLE
                        binding.cvStatusPass.visibility = View.GONE
                        attendanceAdapter.updateDates(
                            if (course.programTicket?.programHybridType == null) course.programType?.isOnline
                            else course.programTicket?.programHybridType?.isEnabled,
                            course.programBreakouts!![0].programBreakoutDates ?: return
                        )

                        val minimumAttendance = course.minimumAttendance ?: 0
                        // Uses the first breakout's date count. For example, minimumAttendance 4
                        // with 6 dates shows "Minimum attendance : 4/6"; a null count shows 0.
                        val totalAttendance = course.programBreakouts!!.run {
                            if (isNotEmpty()) this[0].programBreakoutDatesCount
                            else null
                        } ?: 0
                        binding.tvAttendance.text = "Minimum attendance : $minimumAttendance/$totalAttendance"
                    } else {
                        binding.cvAttendance.visibility = View.GONE
                        binding.cvStatusPass.visibility = View.GONE
                    }
                } else {
                    binding.cvAttendance.visibility = View.GONE
                    binding.cvStatusPass.visibility = View.VISIBLE
                    when (course.programTicket?.statusPass?.lowercase() ?: "") {
                        "passed" -> binding.tvStatusPass.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.support_status_in_progress
                            )
                        )
                        "failed" -> binding.tvStatusPass.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.requirement_unmet_red
                            )
                        )
                        else -> binding.tvStatusPass.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.resource_gradient_end
                            )
                        )
                    }
                    binding.tvStatusPass.text = course.programTicket?.statusPass ?: "-"
                }

                binding.tvStatus.text = course.status
                setStatusTextColor(course.status?.lowercase(Locale.getDefault()))
                binding.tvStatusDescription.text = course.statusDescription

                showCourseFiles(course.id ?: -1, isCourseFilesEnabled(course))
            }
            else -> {
                // Every type not matched above is handled like "history", but shows the attendance
                // requirement instead of a pass/fail result.
                binding.cvAttendance.visibility = View.VISIBLE
                binding.cvStatus.visibility = View.GONE
                binding.cvTicketStatus.visibility = View.GONE

                if (!course.programBreakouts.isNullOrEmpty()) {
                    if (!course.programBreakouts!![0].programBreakoutDates.isNullOrEmpty()) {
                        binding.cvAttendance.visibility = View.VISIBLE
                        binding.cvStatusPass.visibility = View.GONE
                        attendanceAdapter.updateDates(
                            if (course.programTicket?.programHybridType == null) course.programType?.isOnline
                            else course.programTicket?.programHybridType?.isEnabled,
                            course.programBreakouts!![0].programBreakoutDates ?: return
                        )

                        val minimumAttendance = course.minimumAttendance ?: 0
                        // The emptiness check always passes here, because this code runs only when
                        // the breakouts list is non-empty.
                        val totalAttendance = if (!course.programBreakouts.isNullOrEmpty())
                            course.programBreakouts!![0].programBreakoutDatesCount ?: 0
                        else 0
                        binding.tvAttendance.text = "Minimum attendance : $minimumAttendance/$totalAttendance"
                    } else {
                        binding.cvAttendance.visibility = View.GONE
                        binding.cvStatusPass.visibility = View.GONE
                    }
                } else {
                    binding.cvAttendance.visibility = View.GONE
                    binding.cvStatusPass.visibility = View.VISIBLE
                    when (course.programTicket?.statusPass?.lowercase() ?: "") {
                        "passed" -> binding.tvStatusPass.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.support_status_in_progress
                            )
                        )
                        "failed" -> binding.tvStatusPass.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.requirement_unmet_red
                            )
                        )
                        else -> binding.tvStatusPass.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.resource_gradient_end
                            )
                        )
                    }
                    binding.tvStatusPass.text = course.programTicket?.statusPass ?: "-"
                }

                showCourseFiles(course.id ?: -1, isCourseFilesEnabled(course))
            }
        }

        // The class's facilitator checks its participants in: the attendance card opens its
        // check-in list.
        if (course.isFacilitator() == true) {
            binding.cvAttendance.setOnClickListener(OpenCourseDetailClickListener(course.id ?: -1, this))
        }
    }

    // Hybrid courses take the flag from their hybrid setting, others from the course itself
    private fun isCourseFilesEnabled(course: Course): Boolean =
        if (viewModel.currentCourse()?.programType?.isHybrid == true) {
            // The hybrid check and its setting are both read from viewModel.currentCourse(), not
            // from the course argument. A missing setting counts as disabled.
            viewModel.currentCourse()?.programHybridTypeSetting?.isEnabled ?: false
        } else {
            course.isOnline ?: false
        }

    /**
     * Replaces all existing question rows with one row per question, titled with its form group's
     * name (or empty when it has none).
     */
    fun showPostFormQuestions(questions: ArrayList<ProgramPostFormQuestion>) {
        binding.llPostFormQuestions.removeAllViews()
        for (item in questions) {
            AssignmentReviewView(requireContext()).apply {
                setTitle(item.formGroup?.name ?: "")
                // Each question loads the answers of its own form group (the post form opens on
                // their arrival).
                setOnClickListener { PostFormSubmitAction(this@CourseDetailFragment, item).invoke() }
            }.also { v -> binding.llPostFormQuestions.addView(v) }
        }
    }

    /**
     * Clears and rebuilds the list, one row per user, always labelled "Facilitator". Picture,
     * name, phone and email come from the user, and the last argument is null.
     */
    fun setFacilitators(list: ArrayList<SmallGroupUser>) {
        binding.llFacilitators.removeAllViews()
        for (item in list) {
            LeaderSnapshotCompoundView(requireContext()).apply {
                bind(item.image?.documentUrl, item.fullName, "Facilitator", item.phoneNumber, item.email, null)
            }.also { v -> binding.llFacilitators.addView(v) }
        }
    }

    /**
     * Callers pass course.id, or -1, here; the files screen loads the course by it ("course_id").
     */
    fun showCourseFiles(ticketId: Int, isOnline: Boolean) {
        // When the flag is false the card is hidden, and any click listener set on an earlier bind
        // stays on the hidden view.
        if (isOnline) {
            binding.cvCourseFiles.visibility = View.VISIBLE
            // The class's files open in this screen's place.
            binding.cvCourseFiles.setOnClickListener(OpenCourseClickListener(ticketId, this))
        } else {
            binding.cvCourseFiles.visibility = View.GONE
        }
    }

    /**
     * Makes the action card visible. The courseTicketId argument is not read; the listener is
     * given viewModel.course instead.
     */
    fun showActionButton(courseTicketId: Int) {
        binding.cvAction.visibility = View.VISIBLE
        // Asks to register for the class; the registration screen it leads to answers with request
        // code 1, so a successful enroll also reloads.
        binding.cvAction.setOnClickListener(ClickRouter(0, this, viewModel.course))
    }

    /**
     * Picks the status color: "open" uses the in-progress color, "waiting list" uses the open
     * color, and anything else, null included, uses the default.
     */
    fun setStatusTextColor(status: String?) {
        val resId = when (status?.lowercase(Locale.getDefault())) {
            "open" -> R.color.support_status_in_progress
            "waiting list" -> R.color.support_status_open
            else -> R.color.event_status_default
        }
        binding.tvStatus.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                resId
            )
        )
    }

    /**
     * Any exception while parsing the URL or starting the activity, such as no app being able to
     * handle the intent, is caught and shown as a short toast that includes the URL.
     */
    override fun openUrl(url: String?) {
        try {
            val linkIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse(url)
            )
            requireContext().startActivity(linkIntent)
        } catch (e: Exception) {
            Toast.makeText(
                context, "Url not supported\n$url",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Only request code 1 with RESULT_OK reloads the course; other codes and cancelled results are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> if (resultCode == Activity.RESULT_OK) {
                viewModel.loadCourse(viewModel.courseId ?: -1)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance lives on; binding must not be
        // read again until the next onCreateView.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen always reloads. Bundle.getInt returns 0
        // for a missing key, so courseId is null, and the loaded id -1, only when there are no
        // arguments at all.
        viewModel.courseId = arguments?.getInt("course_id")
        // Only stored on the view model here; nothing in this fragment reads it.
        viewModel.fromExternal = arguments?.getBoolean("from_external")
        viewModel.loadCourse(viewModel.courseId ?: -1)
    }
}

/** A facilitator's picture. */
private val app.model.SmallGroupUser.image get() = document
