/*
 * Lets a volunteer choose seats, meals and positions for their ministry assignments, pick
 * programs, and include family members before moving on to the seating screen. onCreate copies the
 * fragment arguments into the view model and starts a load. onViewCreated wires observers: the
 * user card is drawn by bindUser, and the family lists by showMemberList and showChildList. Each
 * rendered row gets a listener object that holds a reference back to this fragment.
 * confirmSelection either opens SeatingFragment with the view model's participant JSON or shows a
 * confirmation dialog, and buildSeatParticipants regroups that same JSON by program.
 */
package app.ministry.assignment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import id_.norrilor.android.R
import app.databinding.SeatSelectionBinding
import app.selection.DetailsConfirmDialogFragment
import app.util3.dpToPx
import id_.norrilor.android.data.model.FamilyParticipantData
import id_.norrilor.android.data.model.MinistryAssignmentUser
import id_.norrilor.android.data.model.MinistryAssignmentUserFamilyChild
import id_.norrilor.android.data.model.MinistryAssignmentUserFamilyMember
import id_.norrilor.android.data.model.ParticipantDataVolunteerWithEvent
import id_.norrilor.android.data.model.SeatParticipant
import id_.norrilor.android.data.model.SeatParticipantDetail
import id_.norrilor.android.feature.common.ScreenNavigator
import app.course.ProgramItemView

class SeatSelectionFragment : BaseVolunteerFragment() {
    private var _binding: SeatSelectionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the view model and the fields set in onCreate survive view
     * recreation.
     */
    val viewModel: ParticipantViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Select Participants")

        binding.apply {
            swipeRefreshLayout.setOnRefreshListener { viewModel.loadVolunteer() }
            nextButton.setOnClickListener { confirmSelection() }

            viewModel.selectionSource.value = null // Reset selection source
        }

        // The participants' answer fills the user's card, their assignments and the family lists
        // (the volunteerEvent observer then rebinds the card with the volunteer entries).
        viewModel.result.observe(viewLifecycleOwner, app.ministry.ui.StateObserver(this, 1))

        viewModel.selection.observe(viewLifecycleOwner) {
            // Any emission enables the button, whatever value it carries; nothing in this fragment
            // disables it again.
            binding.nextButton.isEnabled = true
        }

        // Null or blank messages are dropped, so no empty snackbar is shown.
        viewModel.action.observe(viewLifecycleOwner) { message ->
            if (!message?.message.isNullOrBlank()) {
                showSnackObject(message?.message, "dark")
            }
        }

        // Assignments come from the last value in result, while seat, meal and position state come
        // from the event. If result has no data, the user is null and the card's lists are simply
        // left empty.
        viewModel.volunteerEvent.observe(viewLifecycleOwner) { event ->
            bindUser(viewModel.result.value?.data?.user, event)
        }

        // The same list is passed as both the shown members and the eligible set, so every member
        // is bound against the full list.
        viewModel.familyMembersLive.observe(viewLifecycleOwner) { members ->
            showMemberList(members, members)
        }

        viewModel.familyChildrenLive.observe(viewLifecycleOwner) { children ->
            showChildList(children, children)
        }

    }


    /**
     * Decodes the view model's participant JSON with Gson and groups seat details by program id.
     * Sections are read in this order: volunteer entries, the volunteer's own program, adult
     * participants, then children. An entry whose program id matches an existing group joins that
     * group; otherwise it starts a new one. Example: volunteers in program 5 and 5 plus a
     * participant in program 7 give two groups, 5 with two seats and 7 with one. Entries with a
     * null program id all match each other.
     */
    fun buildSeatParticipants(): ArrayList<SeatParticipant> {
        val participantData = viewModel.buildParticipantJson()
        val data = Gson().fromJson(participantData, FamilyParticipantData::class.java)
        val seatedMap = arrayListOf<SeatParticipant>()

        data.volunteerData?.let { volunteerData ->
            val volunteers = volunteerData.volunteers.orEmpty()
            // Identity comes from the first volunteer entry only and is reused for every volunteer
            // seat and for the own-program seat below.
            val userId = volunteers.firstOrNull()?.userId
            val name = volunteers.firstOrNull()?.name
            val email = volunteers.firstOrNull()?.email
            val phone = volunteers.firstOrNull()?.phone

            volunteers.forEach { volunteer ->
                val parentSeat = seatedMap.find { user ->
                    user.program?.id == volunteer.program?.id
                }
                // A new list is built from the group's current seats plus the new detail and then
                // stored back into the group; the old list is not changed in place.
                val existingSeats = arrayListOf<SeatParticipantDetail>()
                parentSeat?.seats?.let { existingSeats.addAll(it) }

                existingSeats.add(
                    SeatParticipantDetail(
                        volunteer.withSeat,
                        true,
                        userId,
                        null,
                        name,
                        email,
                        phone,
                        null
                    )
                )

                if (parentSeat == null) {
                    val seatParticipant = SeatParticipant(
                        isChild = false,
                        isEligible = false,
                        program = volunteer.program,
                        programCode = volunteer.program?.programCode?.name,
                        ministryTypeId = volunteer.ministryMasterId,
                        seats = existingSeats
                    )

                    if (existingSeats.isNotEmpty()) {
                        seatedMap.add(seatParticipant)
                    }
                } else {
                    parentSeat.seats = existingSeats
                }
            }

            // The own program always adds a new group, even when a volunteer entry already made
            // one with the same program id. Later find calls then return the first of the two.
            volunteerData.program?.let { program ->
                val selfSeats = arrayListOf<SeatParticipantDetail>()
                selfSeats.add(
                    SeatParticipantDetail(
                        true,
                        false,
                        userId,
                        null,
                        name,
                        email,
                        phone,
                        null
                    )
                )

                val seatParticipant = SeatParticipant(
                    isChild = false,
                    isEligible = false,
                    program = program,
                    programCode = program.programCode?.name,
                    ministryTypeId = program.ministryMasterId,
                    seats = selfSeats
                )
                seatedMap.add(seatParticipant)
            }
        }

        // Adult participants carry their own user id, contact fields and an optional family-child
        // id; a new group they start is marked isChild = false.
        data.participantsData?.forEach { userData ->
            val parentSeat = seatedMap.find { user ->
                user.program?.id == userData.program?.id
            }
            val existingSeats = arrayListOf<SeatParticipantDetail>()
            parentSeat?.seats?.let { existingSeats.addAll(it) }

            existingSeats.add(
                SeatParticipantDetail(
                    true,
                    false,
                    userData.userId,
                    userData.userFamilyChildId,
                    userData.name,
                    userData.email,
                    userData.phone,
                    null
                )
            )

            if (parentSeat == null) {
                val seatParticipant = SeatParticipant(
                    isChild = false,
                    isEligible = false,
                    program = userData.program,
                    programCode = userData.programCode,
                    ministryTypeId = userData.program?.ministryMasterId,
                    seats = existingSeats
                )
                seatedMap.add(seatParticipant)
            } else parentSeat.seats = existingSeats
        }

        // Children carry only a family-child id and a name. A group they start is marked isChild =
        // true, but a child that joins an existing group keeps whatever isChild value that group
        // already has.
        data.participantsChildData?.forEach { userData ->
            val parentSeat = seatedMap.find { user ->
                user.program?.id == userData.program?.id
            }
            val existingSeats = arrayListOf<SeatParticipantDetail>()
            parentSeat?.seats?.let { existingSeats.addAll(it) }

            existingSeats.add(
                SeatParticipantDetail(
                    false,
                    false,
                    null,
                    userData.userFamilyChildId,
                    userData.name,
                    null,
                    null,
                    null
                )
            )

            if (parentSeat == null) {
                val seatParticipant = SeatParticipant(
                    isChild = true,
                    isEligible = false,
                    program = userData.program,
                    programCode = userData.programCode,
                    ministryTypeId = userData.program?.ministryMasterId,
                    seats = existingSeats
                )
                seatedMap.add(seatParticipant)
            } else parentSeat.seats = existingSeats
        }

        // Returns an empty list when all three sections are null or empty.
        return seatedMap
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = SeatSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Decides between going straight to the seating screen and asking for confirmation first.
     * Example: members have programs but the child list is empty, so participantChild is false and
     * the dialog lists only the child row.
     */
    fun confirmSelection() {
        val registration = viewModel.volunteerEvent.value
        // True only when at least one volunteer entry has withSeat set; a null event or an empty
        // list gives false.
        val involunteer = registration?.volunteers.takeIf { it?.isNotEmpty() == true }
            ?.any { it?.withSeat == true } == true
        val involunteerprogram = registration?.program != null

        val members = viewModel.familyMembersLive.value
        // A member counts once it has any program, whether or not one is selected; a null list
        // gives false.
        val participantMember = members?.any { member ->
            !member.programs.isNullOrEmpty()
        } ?: false

        val children = viewModel.familyChildrenLive.value
        val participantChild = children?.any { child ->
            !child.programs.isNullOrEmpty()
        } ?: false

        // Members that have programs but none of them selected
        val participantMembers =
            members?.filter { member ->
                !member.programs.isNullOrEmpty() && member.programs?.none { it?.isSelected == true } == true
            }

        val details = mutableListOf<DetailsConfirmDialogFragment.Detail>()
        if (!participantMember) {
            // The member row is labelled with searchCode, falling back to an empty label.
            details.add(DetailsConfirmDialogFragment.Detail(viewModel.searchCode ?: "", "Not Selected"))
        }
        if (!participantChild) {
            // Only this dialog label upper-cases the language; the child card header in
            // showChildList uses it unchanged.
            val text = viewModel.language.uppercase()
            details.add(DetailsConfirmDialogFragment.Detail(getString(R.string.participant_place_holder, text), "Not Selected"))
        }

        // Both groups must have programs to skip the dialog. On this path, members whose programs
        // are all unselected are not checked.
        if (participantMember && participantChild) {
            val participantJson = viewModel.buildParticipantJson()
            val detailScreen = SeatingFragment().apply {
                arguments = Bundle().apply {
                    // The JSON string is passed as a Serializable under volunteerData, which
                    // String satisfies.
                    putSerializable("volunteerData", participantJson)
                }
            }
            ScreenNavigator.replaceScreen(requireActivity(), detailScreen, false)
        } else {
            // The confirm callback receives both volunteer flags, the members with nothing
            // selected (null when the member list is null) and this fragment.
            showConfirmationDialog(
                title = "Ada beberapa pilihan yang tidak Anda pilih",
                message = "Apakah Anda tetap ingin melanjutkan?",
                details = ArrayList(details),
                positive = "Yes, continue",
                negative = "Check again",
                onConfirm = VolunteerLoader(involunteer, involunteerprogram, participantMembers?.let { ArrayList(it) }, this)
            )
        }
    }

    /**
     * Also refreshes the volunteer header card from searchName and searchCode, hiding it when
     * searchName is blank.
     */
    fun showMemberList(
        familyMember: ArrayList<MinistryAssignmentUserFamilyMember>?,
        eligible: ArrayList<MinistryAssignmentUserFamilyMember>?
    ) {
        with(binding) {
            volunteerIdCardView.isVisible = !viewModel.searchName.isNullOrBlank()
            volunteerNameTextView.text = viewModel.searchName
            volunteerCodeTextView.text = viewModel.searchCode
            memberCardView.isVisible = familyMember?.isNotEmpty() == true
            // Rows are cleared first, because this runs on every family-member emission and would
            // otherwise stack duplicates.
            memberContainer.removeAllViews()

            familyMember?.forEach { member ->
                val itemView = MinistryMemberView(requireContext())
                itemView.bind(member, eligible)
                itemView.setChecked(MemberChangeListener(this@SeatSelectionFragment))
                memberContainer.addView(itemView)
            }
        }
    }

    /** The child list with the eligible children as an untyped list (the seat-list state carries them so). */
    @JvmName("showChildListOf")
    fun showChildList(familyChild: ArrayList<MinistryAssignmentUserFamilyChild>?, eligibleChildren: ArrayList<*>?) =
        showChildList(familyChild, eligibleChildren?.filterIsInstanceTo(ArrayList<MinistryAssignmentUserFamilyChild>()))

    /**
     * The header is filled from the language string, and the card is hidden when the list is null
     * or empty; rows are rebuilt from scratch on each call.
     */
    fun showChildList(
        familyChild: ArrayList<MinistryAssignmentUserFamilyChild>?,
        eligibleChildren: ArrayList<MinistryAssignmentUserFamilyChild>?
    ) {
        with(binding) {
            volunteerChildNameTextView.text = getString(
                R.string.participant_place_holder,
                viewModel.language
            )
            childCardView.isVisible = familyChild?.isNotEmpty() == true
            childContainer.removeAllViews()

            familyChild?.forEach { child ->
                val childView = ChildItemView(requireContext())
                childView.bind(child, eligibleChildren)
                childView.setChecked(ChildChangeListener(this@SeatSelectionFragment))
                childContainer.addView(childView)
            }
        }
    }

    /**
     * Rebuilds the whole card from user and event. The three flags below are computed once over
     * all programs and passed to every program row, so each row learns whether any program has a
     * seat, a meal or a selection.
     */
    fun bindUser(user: MinistryAssignmentUser?, event: ParticipantDataVolunteerWithEvent?) {
        val photoUrl = user?.profilePicture?.url
        val name = user?.name
        val email = user?.email
        val phone = user?.phone
        val programCode = if (!user?.assignments.isNullOrEmpty()) {
            user?.assignments?.get(0)?.program?.programCode
        } else {
            user?.programCode
        }
        val campusName = user?.campus?.name

        val hasWithSeat = user?.programs?.find { it.isWithSeat == true } != null
        val hasWithMeal = user?.programs?.find { it.isWithMeal == true } != null
        val hasSelected = user?.programs?.find { it.isSelected == true } != null

        val context = requireContext()
        // The photo is centre-cropped with corners rounded by 10 dp, and a placeholder is shown
        // while it loads.
        Glide.with(context).load(photoUrl)
            .apply(RequestOptions().apply {
                transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                placeholder(R.drawable.img_placeholder)
            })
            .into(binding.userImageView)

        binding.userNameTextView.text = name
        // Cleared because bindUser runs again on every volunteerEvent emission.
        binding.assignmentContainer.removeAllViews()

        user?.assignments?.forEach { assignment ->
            val assignmentView = MinistryPositionView(requireContext())
            // The event entry whose ministryAssignmentId matches this assignment supplies the
            // current position, seat and meal; with no match, all three show as unselected.
            val volunteer = event?.volunteers?.find { it?.ministryAssignmentId == assignment?.id }
            val itemBinding = assignmentView.binding

            itemBinding.titleTextView.text = assignment?.program?.name
            itemBinding.dateTextView.text = assignment?.program?.schedule

            val seatInfoTextView = itemBinding.seatInfoTextView
            // The notice also shows when isSeatAvailable is null, not only when it is false.
            seatInfoTextView.isVisible = assignment?.isSeatAvailable != true
            seatInfoTextView.text = assignmentView.context.getString(R.string.seat_not_available)

            val positionLayout = itemBinding.positionLayout
            val positionTextView = itemBinding.positionTextView
            // Radio buttons are used only for two or more positions. One position is shown as text
            // with its name, and none shows the label with "Volunteer".
            if (!assignment?.positions.isNullOrEmpty() && (assignment?.positions?.size ?: 0) > 1) {
                // Several positions: let the user pick one
                positionTextView.isVisible = false
                positionLayout.isVisible = true
                assignment?.positions?.forEachIndexed { index, position ->
                    val button = RadioButton(assignmentView.context)
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(dpToPx(0), dpToPx(8), dpToPx(0), dpToPx(8))
                    button.layoutParams = params
                    button.background = ContextCompat.getDrawable(button.context, android.R.color.transparent)
                    button.text = position.position?.name
                    button.setTextColor(ContextCompat.getColor(button.context, R.color.text_primary))
                    button.setSingleLine(true)
                    // Uses the position id when present and falls back to the list index.
                    button.id = position.id ?: index
                    button.setButtonDrawable(null)
                    button.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(button.context, R.drawable.radio_selector),
                        null,
                        null,
                        null
                    )
                    button.compoundDrawablePadding = dpToPx(8)
                    // Checked when this position's id equals the id of the position already chosen
                    // in the event's matching entry.
                    button.isChecked = position.id == volunteer?.position?.id
                    button.setOnClickListener { assignmentView.onPositionSelected(position) }
                    itemBinding.positionRadioGroup.addView(button)
                }
            } else {
                positionTextView.isVisible = true
                positionLayout.isVisible = false
                val positionText = if (!assignment?.positions.isNullOrEmpty()) {
                    assignmentView.context.getString(
                        R.string.position_label,
                        assignment?.positions?.get(0)?.position?.name
                    )
                } else {
                    assignmentView.context.getString(R.string.position_label, "Volunteer")
                }
                positionTextView.text = positionText
            }

            val seatImageView = itemBinding.seatImageView
            // Enabled only when isSeatAvailable is exactly true; the selected state still follows
            // the event entry either way.
            seatImageView.isEnabled = assignment?.isSeatAvailable == true
            seatImageView.isSelected = volunteer?.withSeat == true
            if (seatImageView.isEnabled) {
                seatImageView.setOnClickListener { assignmentView.onSeatClicked(seatImageView) }
            } else {
                // No action is attached while seats are unavailable for this assignment.
                seatImageView.setOnClickListener { }
            }

            val mealImageView = itemBinding.mealImageView
            // Works the same way as the seat image, driven by isMealAvailable and the entry's
            // withMeal.
            mealImageView.isEnabled = assignment?.isMealAvailable == true
            mealImageView.isSelected = volunteer?.withMeal == true
            if (mealImageView.isEnabled) {
                mealImageView.setOnClickListener { assignmentView.onMealClicked(mealImageView) }
            } else {
                mealImageView.setOnClickListener { }
            }

            // Each callback is handed the event, the assignment, the user's identity fields and
            // this fragment, so a change on the row carries the volunteer's contact details with
            // it.
            assignmentView.setSelectedPosition(
                SavePositionVolunteerAction(event, assignment, user, name, email, phone, this)
            )
            assignmentView.setSelectedWithSeat(
                SaveSeatVolunteerAction(event, assignment, user, name, email, phone, this)
            )
            assignmentView.setSelectedWithMeal(
                SaveMealVolunteerAction(event, assignment, user, name, email, phone, this)
            )
            binding.assignmentContainer.addView(assignmentView)
        }

        // The title is hidden when the user has no programs; the container is cleared before
        // rebuilding, as above.
        binding.programTitleTextView.isVisible = !user?.programs.isNullOrEmpty()
        binding.programContainer.removeAllViews()
        user?.programs?.forEach { program ->
            val programView = CourseItemView(requireContext())
            programView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f
            )
            // Each row gets the card-wide seat, meal and selection flags together with the event's
            // program.
            programView.setData(program, hasWithSeat, hasWithMeal, hasSelected, event?.program)
            programView.setChecked(SeatCourseSelectionHandler(this))
            binding.programContainer.addView(programView)
        }

        // Messages are collected from every program, eligible or not, but the layout is shown only
        // when some program has isEligible explicitly false. Example: one eligible program with
        // messages and no ineligible one leaves the text set but hidden.
        val requirements = arrayListOf<String>()
        user?.programs?.forEach { program ->
            program.eligibility?.requirements?.forEach { requirement ->
                requirement.messages?.forEach { message ->
                    requirements.add(message)
                }
            }
        }

        binding.requirementLayout.isVisible =
            user?.programs?.find { it.eligibility?.isEligible == false } != null
        binding.requirementTextView.text = requirements.joinToString("\n")
    }

    /**
     * Loading starts here rather than in onViewCreated, so it is not repeated when only the view
     * is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // Bundle.getInt returns 0 for a missing key; with no arguments at all, the fields
            // become null.
            eventId = this@SeatSelectionFragment.arguments?.getInt("ministry_id")
            eventName =
                this@SeatSelectionFragment.arguments?.getString("ministry_assignment_date")
            eventCode =
                this@SeatSelectionFragment.arguments?.getString("assignment_ids")
            volunteerId =
                this@SeatSelectionFragment.arguments?.getInt("replacement_id")
            isRequest = this@SeatSelectionFragment.arguments?.getBoolean("from_inbox")

            // Example: replacement_id 12 leads to loadByIdVolunteer, while a missing key or null
            // arguments lead to loadVolunteer. Pull-to-refresh always calls loadVolunteer, even
            // when an id was given.
            if (volunteerId != null && volunteerId != 0) {
                loadByIdVolunteer()
            } else loadVolunteer()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references because the view model and its LiveData outlive the view.
        _binding = null
    }

}
