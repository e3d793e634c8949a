/*
 * Lets the user choose which family members and onsite children join a course registration, then
 * moves on to the next registration step. onCreate copies the fragment arguments into
 * EventViewModel and starts a profile load. onViewCreated ties the views to the view model's
 * LiveData, and any change to the member or child lists, or to their selections, rebuilds the rows
 * through bindMembers and bindChildren. goToNextStep opens a pre-form, approval, free or
 * payment-summary screen, or submits the selection; the course the submission returns is handed to
 * ActionHandler. The binding is valid only between onCreateView and onDestroyView, and Constructor
 * and Factory build the Bundle that onCreate reads.
 */
package app.program

import app.ticket.RegistrationType
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.CheckboxBinding
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.UserExtraParticipant
import id_.norrilor.android.data.model.UserFamilyChildOnsite
import id_.norrilor.android.data.model.UserFamilyMember
import id_.norrilor.android.feature.common.ScreenNavigator
import app.program.inject.TicketPaymentSummaryFragment
import registration.PreFormFragment
import kotlinx.coroutines.launch

class SelectParticipantsFragment : ReviewFragmentBase() {
	/**
	 * Declared lateinit, so reading it before any assignment throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var adapter: ParticipantsSheet
	/**
	 * Backing field for binding; the getter's !! throws while this is null, which is before
	 * onCreateView and after onDestroyView.
	 */
	private var _binding: CheckboxBinding? = null
	/** Read non-null by the participants observers; set only between onCreateView and onDestroyView. */
	var binding: CheckboxBinding
		get() = _binding!!
		set(value) { _binding = value }
	/**
	 * Scoped to this fragment through viewModels(), so it outlives view recreation and
	 * configuration changes but not the fragment itself.
	 */
	private val eventViewModel: EventViewModel by viewModels()

	/**
	 * The JvmName gives the property getter a different JVM name, so it does not clash with the
	 * getViewModel() function below.
	 */
	@get:JvmName("viewModelProperty")
	val viewModel: EventViewModel get() = eventViewModel

	/**
	 * The course's waiting-list offer (the quota is full but the waiting list has room): join or
	 * cancel. The sheet shows the title and message; it has no place for the image.
	 */
	fun showWaitingListDialog(title: String?, message: String?, image: String?, onJoin: () -> Any?, onCancel: () -> Any?) {
		// The image argument is dropped, and the callbacks are wrapped so their return values are
		// ignored.
		showWarningSheet(title, message, null, onPositive = { onJoin() }, onNegative = { onCancel() })
	}

	/** The same view model, for the handlers and listeners that ask for it by call. */
	fun getViewModel(): EventViewModel = eventViewModel

	/**
	 * Arguments go into the view model here, before any view exists, so they are in place when
	 * onViewCreated attaches the observers.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewModel.course = arguments?.getParcelable("course")
		viewModel.profile = arguments?.getParcelable("profile")
		viewModel.preFormQuestions = arguments?.getParcelableArrayList("preform")
		viewModel.hybridType = arguments?.getParcelable("hybrid_type")
		viewModel.fromScanQr = arguments?.getBoolean("from_scanqr")
		viewModel.fromExternal = arguments?.getBoolean("from_external")
		viewModel.fromTicketSummary = arguments?.getBoolean("from_ticket_summary")
		// Precondition: the arguments must hold a ChildRegistrationType under "registration_type",
		// because a cast to a non-null type throws on null.
		viewModel.registrationType = arguments?.getSerializable("registration_type") as RegistrationType.ChildRegistrationType
		viewModel.searchQuery = resources.getString(R.string.empty_button_title)
		// Launched in the view model's scope rather than the view's, so the request is not
		// cancelled when the view is destroyed.
		viewModel.viewModelScope.launch {
			viewModel.getProfileDetail()
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// attachToRoot is false because the fragment manager adds the root view to the container
		// itself.
		val binding = CheckboxBinding.inflate(inflater, container, false)
		binding.also {
			this.binding = it
		}
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupToolbar("Select Participants")
		val binding = binding!!
		val isHeadCourseAlumni = viewModel.course?.isHeadCourseAlumni == true
		val numberOfActivities = viewModel.course?.numberOfActivities ?: 0
		// The extra-participants section appears only for alumni head courses that have at least
		// one activity; numberOfActivities of 0 or null hides all four parts.
		if (isHeadCourseAlumni && numberOfActivities > 0) {
			binding.extraParticipantsDivider.isVisible = true
			binding.extraParticipantsTitle.isVisible = true
			binding.extraNoteLayout.isVisible = true
			binding.extraParticipantsLayout.isVisible = true
			val alumniTitle = viewModel.course?.alumniTitle
			binding.extraParticipantsTitle.text = "Peserta Tambahan"
			binding.extraNoteText.text = alumniTitle
			// This overrides the true set above, so the note shows only when alumniTitle has
			// non-blank text.
			binding.extraNoteLayout.isVisible = !alumniTitle.isNullOrBlank()
			val activityId = viewModel.course?.numberOfActivities ?: 0
			viewModel.loadAlumni(activityId)
		} else {
			binding.extraParticipantsDivider.isVisible = false
			binding.extraParticipantsTitle.isVisible = false
			binding.extraNoteLayout.isVisible = false
			binding.extraParticipantsLayout.isVisible = false
		}
		val isParticipantRequired = viewModel.course?.isParticipantRequired == true
		// Shown only when the course requires a participant, its status is not "waiting list" in
		// any letter case, and the screen was not opened from a QR scan.
		binding.registerSelfLayout.isVisible = isParticipantRequired &&
			!(viewModel.course?.registrationStatus?.lowercase() == "waiting list" || viewModel.fromScanQr == true)
		viewModel.registerSelf.let {
			binding.registerSelfLayout.isSelected = it == true
		}
		binding.registerSelfLayout.setOnClickListener {
			// A null registerSelf counts as false, so the first tap sets it to true.
			viewModel.registerSelf = !(viewModel.registerSelf ?: false)
			binding.registerSelfLayout.isSelected = viewModel.registerSelf == true
		}
		binding.swipeRefresh.setOnRefreshListener {
			viewModel.viewModelScope.launch {
				viewModel.getProfileDetail()
			}
		}
		binding.nextButton.setOnClickListener(app.ui.events.ParticipantClickListener(3, this))
		// LiveData replays its last value to new observers, so these three are reset before
		// observing; the courseLiveData observer skips null and does not re-run the next step when
		// the view is recreated.
		viewModel.formLiveData.value = null
		viewModel.profileLiveData.value = null
		viewModel.courseLiveData.value = null
		viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
			binding.swipeRefresh.isRefreshing = isLoading == true
		}
		viewModel.errorMessageLiveData.observe(viewLifecycleOwner) { message ->
			if (message != null) {
				Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
			}
		}
		viewModel.successMessage.observe(viewLifecycleOwner) { message ->
			if (message != null) {
				Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
			}
		}
		// Lists and selections are observed separately, and each callback reads the other's
		// current value, so a change on either side rebuilds every row.
		viewModel.familyMembers.observe(viewLifecycleOwner) { members ->
			bindMembers(
				listMembers = members,
				listParticipants = viewModel.selectedMembers.value,
			)
		}
		viewModel.familyChildren.observe(viewLifecycleOwner) { children ->
			bindChildren(
				listChildOnsite = children,
				listParticipants = viewModel.selectedChildrenState.value,
			)
		}
		viewModel.isSubmitting.observe(viewLifecycleOwner) { isSubmitting ->
			binding.nextButton.isEnabled = isSubmitting != true
		}
		viewModel.selectedMembers.observe(viewLifecycleOwner) { selected ->
			bindMembers(
				listMembers = viewModel.familyMembers.value,
				listParticipants = selected,
			)
		}
		viewModel.selectedChildrenState.observe(viewLifecycleOwner) { selected ->
			bindChildren(
				listChildOnsite = viewModel.familyChildren.value,
				listParticipants = selected,
			)
		}
		// The quota check of the submitted selection leads to the next step.
		viewModel.courseLiveData.observe(viewLifecycleOwner) { app.ministry.ActionHandler(this, 2).invoke(it ?: return@observe) }
		viewModel.nextButtonTitle.observe(viewLifecycleOwner) { title ->
			binding.nextButton.text = title
		}
	}

	// The selection submitted as it stands (the submit click and its "Yes, continue" answer).
	fun submitSelection() = goToNextStep()

	// The next button's step, under the name the profile reload action calls.
	fun navigateToNextScreen() = goToNextStep()

	/**
	 * Checks run in a fixed order: pre-form questions first, then the direct routes when nothing
	 * is to be submitted, and a participant submission otherwise.
	 */
	fun goToNextStep() {
		val course = viewModel.course
		val setting = viewModel.hybridType?.setting
		// Hybrid programs take the free flag from the chosen hybrid type, others from the course
		val isFree = if (course?.programType?.isHybrid == true) {
			setting?.isFree
		} else {
			course?.isFree
		}
		// Pre-form questions take precedence over everything else, and the web form is used when
		// the course has a preFormUrl. The flag passed is the inverse of registerSelf, so a null
		// registerSelf counts as not registering self.
		if (!viewModel.preFormQuestions.isNullOrEmpty()) {
			if (!viewModel.course?.preFormUrl.isNullOrBlank()) {
				val fragment = PreFormWebFragment.newInstance(
					viewModel.course, null, null, null, viewModel.registrationNote, viewModel.extraParticipants,
					viewModel.fromScanQr, viewModel.fromExternal, viewModel.registerSelf != true,
					viewModel.hybridType, viewModel.registrationType,
				)
				ScreenNavigator.navigate(requireActivity(), fragment)
			} else {
				val fragment = PreFormFragment.newInstance(
					viewModel.course, null, null, null, viewModel.registrationNote, viewModel.extraParticipants,
					viewModel.fromScanQr, viewModel.fromExternal, viewModel.registerSelf != true,
					viewModel.hybridType, viewModel.registrationType,
				)
				ScreenNavigator.navigate(requireActivity(), fragment)
			}
			return
		}
		val selectedMembers = viewModel.selectedMembers.value
		val selectedChildren = viewModel.selectedChildren()
		// Selected family members or children are submitted first, unless only children are picked for a waiting list
		if (selectedMembers.isNullOrEmpty() && (selectedChildren.isNullOrEmpty() ||
				viewModel.course?.registrationStatus?.lowercase() == "waiting list")
		) {
			// Approval or screening wins over the free route, even for free courses.
			if (viewModel.course?.requiresApproval == true || viewModel.course?.requiresScreening == true) {
				val fragment = RegistrationApprovalFragment.newInstance(
					null, null, viewModel.course, null, null, null, null, viewModel.registrationNote,
					viewModel.extraParticipants, null, viewModel.fromScanQr, viewModel.fromExternal,
					viewModel.hybridType,
					if (viewModel.course?.registrationStatus?.lowercase() == "waiting list") true else null,
					viewModel.registrationType,
				)
				ScreenNavigator.navigate(requireActivity(), fragment)
				return
			}
			if (isFree == true) {
				val fragment = FreeRegistrationFragment.newInstance(
					viewModel.course, null, null, null, null, viewModel.registrationNote,
					viewModel.extraParticipants, null, null, null, viewModel.fromScanQr, viewModel.fromExternal,
					viewModel.hybridType,
					if (viewModel.course?.registrationStatus?.lowercase() == "waiting list") true else null,
					viewModel.registrationType,
				)
				ScreenNavigator.navigate(requireActivity(), fragment)
				return
			}
			val fragment = TicketPaymentSummaryFragment.newInstance(
				viewModel.course, null, null, null, viewModel.registrationNote, viewModel.extraParticipants,
				null, null, viewModel.registrationType, null, null, null, null,
				viewModel.fromScanQr, viewModel.fromExternal,
				if (viewModel.course?.registrationStatus?.lowercase() == "waiting list") true else null,
				viewModel.hybridType, null,
			)
			ScreenNavigator.navigate(requireActivity(), fragment)
			return
		}
		// The result of this call reaches the screen through courseLiveData and the ActionHandler
		// observer.
		viewModel.viewModelScope.launch {
			viewModel.submitParticipants()
		}
	}

	/**
	 * Rebuilds every child row from scratch on each call, marking rows from listParticipants and
	 * sending checkbox changes to onChildChecked.
	 */
	fun bindChildren(
		listChildOnsite: ArrayList<UserFamilyChildOnsite>?,
		listParticipants: ArrayList<UserFamilyChildOnsite>?
	) {
		val binding = binding!!
		// The count loads without blocking the calling thread, and the label text is set when it
		// returns.
		viewLifecycleOwner.lifecycleScope.launch {
			val child = viewModel.getChildrenCount()
			binding.childrenLabel.text = this@SelectParticipantsFragment.getString(R.string.label_children, child)
		}
		// The label is hidden when the list is null or empty, even after the count text is set.
		binding.childrenLabel.isVisible = !(listChildOnsite.isNullOrEmpty())
		binding.childrenContainer.removeAllViews()
		listChildOnsite?.forEach { itemChild ->
			OnsiteChildView(requireContext()).apply {
				bind(itemChild, listParticipants)
				setChecked { child, isChecked ->
					viewModel.onChildChecked(child, isChecked)
				}
			}.also {
				binding.childrenContainer.addView(it)
			}
		}
	}

	/**
	 * Rebuilds every member row on each call. A row is either a user or a family child, and the
	 * image and name are read from whichever of the two is set.
	 */
	fun bindMembers(
		listMembers: ArrayList<UserFamilyMember?>?,
		listParticipants: ArrayList<UserFamilyMember>?
	) {
		val binding = binding!!
		binding.membersDivider.isVisible = !(listMembers.isNullOrEmpty())
		binding.membersCard.isVisible = !(listMembers.isNullOrEmpty())
		binding.membersContainer.removeAllViews()
		listMembers?.forEach { member ->
			val view = OnsiteMemberView(requireContext())
			val glide = Glide.with(view)
			// A user's nested user is preferred; for example, a member whose user has no inner
			// user uses user.document.url. Rows for children follow the same order.
			val imageData = if (member?.user != null) member.user?.user?.document?.url
				?: member.user?.document?.url else member?.userFamilyChild?.user?.document?.url
				?: member?.userFamilyChild?.document?.url
			val name = if (member?.user != null) member.user?.user?.fullName
				?: member.user?.name ?: "-" else member?.userFamilyChild?.user?.fullName
				?: member?.userFamilyChild?.name ?: "-"
			val options = RequestOptions()
			// The thumbnail is center-cropped with corners rounded to 10 dp, converted to pixels
			// by dpToPx.
			options.transform(CenterCrop(), RoundedCorners(dpToPx(10)))
			options.placeholder(R.drawable.ic_sq_placeholder_rounded)
			glide.load(imageData).apply(options).into(view.binding.thumbnail)
			view.binding.thumbnail.loadUrl(imageData)
			view.binding.nameText.text = name
			val eligibility = member?.user?.programEligibility
				?: member?.userFamilyChild?.programEligibility
			// An eligibility status of true makes the row selectable, with orange warnings from
			// warning. Anything else, including a missing eligibility, gives a dimmed row with red
			// text from data.
			val isEligible = eligibility?.status == true
			if (isEligible) {
				val warnLists = eligibility?.warning?.flatMap { it.descriptions ?: emptyList() } ?: emptyList()
				view.binding.warningLayout.isVisible = warnLists.isNotEmpty()
				view.binding.warningText.text = warnLists.joinToString(separator = "\n")
				view.binding.warningText.setTextColor(ContextCompat.getColor(view.context, R.color.orange_variant))
				view.binding.statusIcon.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_check_orange))
				view.binding.thumbnail.alpha = 1f
				view.binding.nameText.alpha = 1f
				// Both ids must match, and two nulls count as equal; for example, a member with
				// user id 5 and no child matches a participant with user id 5 and no child.
				val selectedMember = listParticipants?.firstOrNull { participant ->
					participant.user?.id == member?.user?.id &&
						participant.userFamilyChild?.id == member?.userFamilyChild?.id
				}
				// The initial tick mirrors the selection passed in, so a rebuild keeps rows that
				// were already chosen.
				view.liveSelected.value = selectedMember != null
				view.setOnClickListener {
					view.liveSelected.value = view.liveSelected.value != true
					// The tick reaches the selection through the row's listener (setChecked below).
					member?.let { view.checkedListener?.invoke(it, view.liveSelected.value == true) }
				}
				view.liveChecked.observe(view.lifecycleOwner) { isChecked ->
					view.binding.checkIcon.isSelected = isChecked == true
				}
			} else {
				// For ineligible rows the warning layout is always shown, even when no
				// descriptions are present.
				val warnLists = eligibility?.data?.flatMap { it.descriptions ?: emptyList() } ?: emptyList()
				view.binding.warningLayout.isVisible = true
				view.binding.warningText.text = warnLists.joinToString(separator = "\n")
				view.binding.warningText.setTextColor(ContextCompat.getColor(view.context, R.color.red_dark))
				view.binding.statusIcon.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_cross_red))
				view.binding.thumbnail.alpha = 0.5f
				view.binding.nameText.alpha = 0.5f
				view.liveSelected.value = false
				// The empty handler keeps the row clickable without changing its selection or
				// calling the checked listener.
				view.setOnClickListener {
					// user cuman bisa lihat datanya tapi tidak bisa select
				}
				view.binding.checkIcon.isEnabled = false
			}
			// Every row gets the listener, eligible or not, but ineligible rows never invoke it
			// because their click handler is empty.
			view.setChecked { member, isChecked ->
				viewModel.onMemberChecked(member, isChecked)
			}
			binding.membersContainer.addView(view)
		}
	}

	@Suppress("DEPRECATION")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Only results for request code 1 with RESULT_OK are used; all others are ignored.
		if (requestCode == 1) {
			if (resultCode != Activity.RESULT_OK) return

			// id is -1 when the extra is missing, and null when no data Intent came back.
			val id = data?.getIntExtra("id", -1)
			val participant = data?.getParcelableExtra<UserExtraParticipant>("participants")
			// Name and email prefer the extra user's values and fall back to the participant's
			// own. participantType is true exactly when an extra user is present.
			viewModel.updateParticipant(
				Participant(
					participantId = id,
					registeredId = participant?.id,
					userId = participant?.extraUser?.userId,
					name = participant?.extraUser?.fullName ?: participant?.userName,
					email = participant?.extraUser?.email ?: participant?.userEmail,
					imageUrl = participant?.extraUser?.document?.url,
					participantType = participant?.extraUser != null,
				)
			)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Released here because the view tree is gone, while the fragment instance may live on.
		_binding = null
	}

	/** The screen with its arguments, in the order onCreate reads them. */
	object Constructor {
		fun getFinalInstance(
			course: id_.norrilor.android.data.model.Course?,
			profile: android.os.Parcelable?,
			preform: ArrayList<id_.norrilor.android.data.model.ProgramPreFormQuestion>?,
			fromScanQr: Boolean?,
			fromExternal: Boolean?,
			fromTicketSummary: Boolean?,
			hybridType: id_.norrilor.android.data.model.ProgramHybridType?,
			registrationType: app.ticket.RegistrationType.ChildRegistrationType?
		) = SelectParticipantsFragment().apply {
			arguments = Bundle().apply {
				putParcelable("course", course)
				putParcelable("profile", profile)
				putParcelableArrayList("preform", preform)
				putSerializable("from_scanqr", fromScanQr)
				putSerializable("from_external", fromExternal)
				putSerializable("from_ticket_summary", fromTicketSummary)
				putParcelable("hybrid_type", hybridType)
				putSerializable("registration_type", registrationType)
			}
		}
	}

	/**
	 * The screen with its arguments under the names the registration hand-off passes them; the
	 * applicant values are kept under the keys the other registration steps use.
	 */
	object Factory {
		/**
		 * selectedTickets fills the "profile" slot and notifyList fills "from_ticket_summary"; the
		 * applicant values are added afterwards.
		 */
		fun newInstance(
			course: id_.norrilor.android.data.model.Course?,
			selectedTickets: android.os.Parcelable? = null,
			primaryApplicant: String? = null,
			defaultPrimaryApplicant: Int? = null,
			applicants: String? = null,
			preformQuestions: ArrayList<id_.norrilor.android.data.model.ProgramPreFormQuestion>? = null,
			fromScanQr: Boolean? = null,
			fromExternal: Boolean? = null,
			notifyList: Boolean? = null,
			hybridType: id_.norrilor.android.data.model.ProgramHybridType? = null,
			registrationType: app.ticket.RegistrationType.ChildRegistrationType? = null
		) = Constructor.getFinalInstance(
			course, selectedTickets, preformQuestions, fromScanQr, fromExternal, notifyList, hybridType, registrationType
		).apply {
			// arguments is never null here, because getFinalInstance always sets a fresh Bundle.
			arguments?.putSerializable("couple2_relation", primaryApplicant)
			arguments?.putSerializable("couple2_id", defaultPrimaryApplicant)
			arguments?.putString("family", applicants)
		}
	}
}
