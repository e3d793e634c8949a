/*
 * Turns each Resource2 state (Loading, Success, Error) emitted for a screen into UI updates on one
 * of four fragment types, chosen by the integer passed at construction. Loading shows either a
 * dialog or loading dots. Success writes the response into the fragment's view model, then
 * rebuilds the bindings and dynamic child views from the view model. Error clears the progress
 * indicators and hands the throwable to the fragment or a toast. Every branch casts the shared
 * target to its own fragment class, so the constructor's type and target must match.
 */
package app.family

import androidx.lifecycle.Observer

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.checkin.ui.ImageLoader
import app.course.CourseDetailFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ministry6.MinistryRequestClickListener
import app.ministry6.RegistrationFragment
import app.ministry4.ActionClickListener3 as CancelClickListener
import app.ministry4.ReplacementClickListener
import app.resources.audio.ResourceAudioListFragment
import app.resources.player.PlayerFragment
import app.response.CourseFacilitatorDetailResponse
import app.response.MinistryDetailResponse
import app.response.ResourceAudioResponse
import app.toast.ToastHelper
import app.ui.BaseFragment
import app.util3.dpToPx
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MenuSection
import id_.norrilor.android.util.LeaderSnapshotCompoundView
/**
 * One handler class for several screens: type 0 serves ProfileEditFragment, 1
 * RegistrationFragment, 2 ResourceAudioListFragment, and any other value CourseDetailFragment. It
 * implements both the (Any?) -> Unit function type and Observer, so the same instance can be
 * passed where a lambda is expected or registered directly with LiveData.observe. A mismatched
 * target fails with ClassCastException on the first emission, not at construction.
 */
class StateConsumer(
    private val target: BaseFragment,
    private val type: Int
) : (Any?) -> Unit, Observer<Any?> {
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }

    /**
     * Dispatches first on type, then on the state's class. States that are not Resource2.Loading,
     * Success or Error, including null, match no branch and are silently ignored.
     */
    override fun invoke(state: Any?) {
        when (type) {

            // Profile edit: a modal loading dialog covers the request, and a successful result
            // shows the response message in a success dialog.
            0 -> {
                val target = target as ProfileEditFragment
                when (state) {
                    is Resource2.Loading<*> -> {
                        // Both the Success and Error branches dismiss this dialog first, so a
                        // Loading must always be followed by one of them or the dialog stays up.
                        LoadingIndicator.showDialogForFragment(target)
                    }
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        val message = state.message
                        // AgeGroupFragmentAction(target, 0) is handed to the dialog as its
                        // completion callback and runs only after the dialog finishes, not here.
                        target.showSuccessDialog(message, onComplete = AgeGroupFragmentAction(target, 0))
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        target.handleError(state.throwable, null)
                    }
                }
            }
            // Ministry registration detail: the whole page is rebuilt from the view model on every
            // Success, so repeated emissions (for example after a swipe refresh) must not leave
            // stale child views behind.
            1 -> {
                val target = target as RegistrationFragment
                when (state) {
                    is Resource2.Loading<*> -> {
                        // During a pull-to-refresh the swipe spinner already shows progress, so
                        // the inline dots are added only for other loads; Success and Error clear
                        // both indicators either way.
                        if(!target.binding!!.swipeRefresh.isRefreshing) {
                            LoadingIndicator.addLoadingDots(target.binding!!.loadingContainer)
                        }
                    }

                    is Resource2.Success<*> -> {
                        // The cast requires Success data to be a MinistryDetailResponse or null; a
                        // null response clears both view model fields below.
                        val response = state.data as MinistryDetailResponse?
                        target.binding!!.swipeRefresh.setRefreshing(false)
                        LoadingIndicator.removeLoadingDots(target.binding!!.loadingContainer)

                        // Update ViewModel properties with the exact data
                        target.viewModel.ministry = response?.ministryAggregate
                        // Everything after this reads from the view model rather than the
                        // response, so these two assignments must come first.
                        target.viewModel.ministryRequest = response?.ministryRequestAggregate

                        // Missing fields become empty strings here, which the blank checks at the
                        // campus and group chips turn into View.GONE.
                        val ministryMaster = target.viewModel.ministry?.ministryMaster
                        val imageUrl = ministryMaster?.document?.documentUrl.orEmpty()
                        val ministryName = target.viewModel.ministry?.label.orEmpty()
                        val campusName = target.viewModel.ministry?.ministryCampus?.shortName.orEmpty()
                        val groupName = target.viewModel.ministry?.ministryGroup?.shortName.orEmpty()

                        val campusColor = target.viewModel.ministry?.ministryCampus?.backgroundColor
                        val groupColor = target.viewModel.ministry?.ministryGroup?.backgroundColor
                        val description = target.viewModel.ministry?.description ?: "-"
                        val ministryStatus = target.viewModel.ministry?.status

                        // The comparison is case-insensitive, so "Open" or "OPEN" give white text;
                        // any other status, including null, gives course_selected.
                        val statusColor = if (ministryStatus?.lowercase() == "open")
                            ContextCompat.getColor(target.requireContext(), R.color.white)
                        else
                            ContextCompat.getColor(target.requireContext(), R.color.course_selected)

                        // Display the number of ministry request positions
                        val requestCount = "${target.viewModel.ministryRequest?.ministryRequestPositions?.size} Position(s)"

                        // Load the image using Glide
                        ImageLoader.load(target.requireContext(), target.requireContext(), imageUrl)
                            .apply(RequestOptions().transform(
                                CenterCrop(),
                                RoundedCorners(10.dpToPx()),
                            ).placeholder(R.color.church_silver))
                            .into(target.binding!!.image)

                        // Set the text views
                        target.binding!!.name.text = ministryName
                        // Campus and group chips are set and hidden independently, e.g. campus
                        // "North" with a blank group shows only the campus chip.
                        target.binding!!.campus.text = campusName
                        target.binding!!.group.text = groupName
                        target.binding!!.campus.visibility = if (campusName.isBlank()) View.GONE else View.VISIBLE
                        target.binding!!.group.visibility = if (groupName.isBlank()) View.GONE else View.VISIBLE

                        // Dynamically change the background color for TextViews
                        if (campusColor != null) {
                            target.binding!!.campus.background.setColorFilter(
                                Color.parseColor(campusColor),
                                PorterDuff.Mode.SRC_ATOP
                            )
                        }
                        // SRC_ATOP tints the chip's existing background shape with the group color
                        // instead of replacing the drawable.
                        if (groupColor != null) {
                            target.binding!!.group.background.setColorFilter(
                                Color.parseColor(groupColor),
                                PorterDuff.Mode.SRC_ATOP
                            )
                        }
                        // The description is rendered as Markdown into the view; a missing
                        // description shows "-".
                        target.markwon.setMarkdown(
                            target.binding!!.description, description
                        )

                        // A null status sets empty text, while its color still falls to
                        // course_selected.
                        target.binding!!.status.text = ministryStatus
                        target.binding!!.status.setTextColor(statusColor)

                        // Handle eligibility
                        val showEligible = target.viewModel.ministry?.showEligible
                        val isEligible = target.viewModel.ministry?.eligibleStatus
                        val eligibleData = target.viewModel.ministry?.eligibleData
                        // Three outcomes: showEligible true means eligible with Join enabled;
                        // otherwise eligibleStatus true builds a bullet list of requirements;
                        // otherwise eligibleData is shown inline. Both non-eligible outcomes
                        // disable Join after the inner branch.
                        if (showEligible == true){
                            target.binding!!.eligibility.setTextColor(ContextCompat.getColor(target.requireContext(), R.color.white))
                            target.binding!!.eligibility.text = target.requireContext().getString(R.string.eligible_to_join)
                            target.binding!!.eligibleList.visibility = View.GONE
                            target.binding!!.joinButton.isEnabled = true
                            target.binding!!.joinButton.text = "Join Ministry"
                        } else {
                            target.binding!!.eligibility.setTextColor(ContextCompat.getColor(target.requireContext(), R.color.course_error))
                            if(
                                isEligible == true
                            ) {
                                // Here the requirements are listed in eligibleContainer and the
                                // eligibility line only carries a fixed heading string.
                                target.binding!!.eligibility.text = target.requireContext().getString(R.string.eligible_requirements)

                                target.binding!!.eligibleList.visibility = View.VISIBLE

                                // Without this clear, every new Success would append another copy
                                // of the bullets.
                                target.binding!!.eligibleContainer.removeAllViews() // Clear any existing views
                                // Display the ministry's own eligibility requirements as bullet points
                                target.viewModel.ministry?.eligibleData?.forEach { item ->
                                    val textView = AppCompatTextView(target.binding!!.eligibleContainer.context, null)
                                    textView.text = "• $item"
                                    target.binding!!.eligibleContainer.addView(textView)
                                }

                                // Positions that carry their own eligibility requirements
                                val validPositions = target.viewModel.ministry?.ministryPositions?.filter { position ->
                                    !position.eligibleData.isNullOrEmpty()
                                }
                                // An empty TextView serves as a blank spacer between the
                                // ministry's bullets and the per-position blocks. Example with
                                // P1[x] and P2[y, z]: ministry bullets, blank, "P1", "• x", blank,
                                // "P2", "• y", "• z".
                                if (!validPositions.isNullOrEmpty()) {
                                    AppCompatTextView(target.requireContext(), null).apply {
                                        text = ""
                                        // Add this TextView to the parent layout
                                        target.binding!!.eligibleContainer.addView(this)
                                    }

                                    // Display each position name followed by its eligible data items
                                    validPositions.forEachIndexed { index, position ->
                                        // Add a blank line before each position, except the first
                                        if (index > 0) {
                                            val blankLineTextView = AppCompatTextView(target.binding!!.eligibleContainer.context, null).apply {
                                                text = ""
                                            }
                                            target.binding!!.eligibleContainer.addView(blankLineTextView)
                                        }

                                        // Display position name
                                        AppCompatTextView(target.binding!!.eligibleContainer.context, null).apply {
                                            // Each position heading is followed directly by its
                                            // own bullets; positions with null or empty
                                            // eligibleData were filtered out above and get no
                                            // heading.
                                            text = "${position.name.toString()}"
                                        }.also { target.binding!!.eligibleContainer.addView(it) }

                                        // Display eligible data items as bullet points
                                        position.eligibleData?.forEach { item ->
                                            val textView = AppCompatTextView(target.binding!!.eligibleContainer.context, null)
                                            textView.text = "• $item"
                                            target.binding!!.eligibleContainer.addView(textView)
                                        }

                                    }


                                }

                            } else {
                                // A single requirement is shown without a bullet, several become
                                // bullet lines: ["Age 18+"] gives "Age 18+", ["A", "B"] gives "•
                                // A\n• B", and null or empty gives "".
                                target.binding!!.eligibility.text = eligibleData?.takeIf { it.isNotEmpty() }
                                    ?.let {
                                        if (it.size == 1) it[0]
                                        else it.joinToString(
                                            separator = "\n",
                                            transform = { item -> "• $item" } // Add a bullet point before each item
                                        )
                                    } ?: ""

                                target.binding!!.eligibleList.visibility = View.GONE
                            }
                            // Reached for both non-eligible outcomes, so Join is disabled whenever
                            // showEligible is not true.
                            target.binding!!.joinButton.isEnabled = false
                            target.binding!!.joinButton.text = "Not Eligible to Join"
                        }



                        // Display ministry positions with a divider
                        target.binding!!.positionsContainer.removeAllViews() // Clear any existing views
                        // Each position name is added with a 15sp size and an 8dp top margin, and
                        // a 1dp divider follows every name except the last; three positions give
                        // name, divider, name, divider, name.
                        target.viewModel.ministry?.ministryPositions?.forEachIndexed { index, ministryPosition ->
                            val positionTextView = AppCompatTextView(target.binding!!.positionsContainer.context, null).apply {
                                text = ministryPosition.name
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    topMargin = 8.dpToPx()
                                }
                            }

                            val divider = View(target.binding!!.positionsContainer.context).apply {
                                setBackgroundColor(ContextCompat.getColor(context, R.color.activeBackgroundColor))
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    1.dpToPx()
                                ).apply {
                                    topMargin = 8.dpToPx()
                                }
                            }

                            target.binding!!.positionsContainer.addView(positionTextView)

                            // Add a divider if it's not the last item
                            if (index < (target.viewModel.ministry?.ministryPositions?.size ?: 0) - 1) {
                                // The divider view is built for every position but only attached
                                // here, using the list size read again from the view model.
                                target.binding!!.positionsContainer.addView(divider)
                            }
                        }

                        // Display request count and toggle visibility based on registration state
                        target.binding!!.requestCount.text = requestCount
                        // Invite actions are shown only for an invitation with requested positions
                        target.binding!!.inviteActions.visibility =
                            if (target.viewModel.pendingAction == RegistrationFragment.RegistrationState.INVITED &&
                                !target.viewModel.ministryRequest?.ministryRequestPositions.isNullOrEmpty())
                                View.VISIBLE
                            else
                                View.GONE

                        // Together these rules give two layouts. With an INVITED pending action,
                        // the pending bar, positions section, action view and Join button are
                        // hidden, Cancel and Withdraw are shown, and invite actions appear only if
                        // the request has positions. Otherwise the pending bar and Join show, the
                        // positions section shows when positions exist, and the action view shows
                        // when the request has positions.
                        target.binding!!.pendingBar.visibility =
                            if (target.viewModel.pendingAction == RegistrationFragment.RegistrationState.INVITED)
                                View.GONE
                            else
                                View.VISIBLE
                        target.binding!!.positionsSection.visibility =
                            if (target.viewModel.pendingAction == RegistrationFragment.RegistrationState.INVITED ||
                                target.viewModel.ministry?.ministryPositions.isNullOrEmpty()
                            )
                                View.GONE
                            else
                                View.VISIBLE

                        // Set the visibility of the action view
                        target.binding!!.actionView.visibility =
                            if (target.viewModel.pendingAction == RegistrationFragment.RegistrationState.INVITED ||
                                target.viewModel.ministryRequest?.ministryRequestPositions.isNullOrEmpty()
                            )
                                View.GONE
                            else
                                View.VISIBLE
                        // The listener is rebuilt on each Success so it holds the current request
                        // and its position list, even while the view is hidden.
                        target.binding!!.actionView.setOnClickListener(
                            MinistryRequestClickListener(
                                target.viewModel.ministryRequest,
                                target.viewModel.ministryRequest?.ministryRequestPositions,
                                target
                            )
                        )
                        // Cancel and withdraw buttons are only shown for an invitation
                        target.binding!!.cancelButton.visibility =
                            if (target.viewModel.pendingAction == RegistrationFragment.RegistrationState.INVITED) View.VISIBLE
                            else View.GONE

                        // Cancel, withdraw and join listeners each receive the fragment plus the
                        // value 1, and are replaced on every Success rather than added.
                        target.binding!!.cancelButton.setOnClickListener(
                            CancelClickListener(
                                target,
                                1
                            )
                        )

                        target.binding!!.withdrawButton.visibility =
                            if (target.viewModel.pendingAction == RegistrationFragment.RegistrationState.INVITED) View.VISIBLE
                            else View.GONE

                        target.binding!!.withdrawButton.setOnClickListener(
                            ReplacementClickListener(
                                target,
                                1
                            )
                        )

                        // Join button is shown unless there is an invitation
                        target.binding!!.joinButton.visibility =
                            if (target.viewModel.pendingAction != RegistrationFragment.RegistrationState.INVITED) View.VISIBLE
                            else View.GONE


                        // Join's enabled state and label were already set by the eligibility
                        // block; this part only decides visibility and the click handler.
                        target.binding!!.joinButton.setOnClickListener(
                            ActionClickListener(
                                target,
                                1
                            )
                        )
                    }

                    is Resource2.Error<*> -> {
                        // Errors are shown inside loadingContainer after both progress indicators
                        // are stopped, matching the cleanup done on Success.
                        target.binding!!.swipeRefresh.setRefreshing(false)
                        LoadingIndicator.removeLoadingDots(target.binding!!.loadingContainer)
                        target.showError(state.throwable, target.binding!!.loadingContainer, null)
                    }
                }
            }
            // Audio resource: a successful fetch opens a player dialog for the returned audio.
            2 -> {
                val target = target as ResourceAudioListFragment
                when (state) {
                    is Resource2.Loading<*> -> {
                        LoadingIndicator.showDialogForFragment(target)
                    }

                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        // The audio is null when the data or its audio field is null, and it is
                        // still placed in the arguments in that case.
                        val audio = (state.data as ResourceAudioResponse?)?.audio

                        // A new player is created only when none exists or the previous one is no
                        // longer added, so repeated Success emissions do not stack several player
                        // dialogs.
                        if (target.helper == null || !target.helper!!.isAdded) {
                            val args = Bundle().apply {
                                putParcelable("audio", audio)
                            }
                            target.helper = PlayerFragment().apply {
                                arguments = args
                                // With isCancelable false, back press and outside taps do not
                                // dismiss the dialog; it has to close itself.
                                isCancelable = false
                            }
                            // Show the dialog only if it's not already shown
                            target.helper?.show(target.parentFragmentManager, "audio_play")
                        }
                    }

                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        // Errors here are reported as a toast, not an inline error view, because
                        // this branch shows a dialog rather than loading dots.
                        ToastHelper.show(state.throwable, target.context, 0)
                    }
                }
            }

            else -> {
                // Course detail is the fallback for every type other than 0, 1 and 2, so any
                // unexpected type ends at this cast.
                val target = target as CourseDetailFragment
                when (state) {
                    is Resource2.Loading<*> -> {
                        if(!target.binding!!.swipeRefresh.isRefreshing) {
                            LoadingIndicator.addLoadingDots(target.binding!!.loadingContainer)
                        }
                    }

                    is Resource2.Success<*> -> {
                        // As in the ministry branch, the view model is updated first and all later
                        // reads come from it.
                        val response = state.data as CourseFacilitatorDetailResponse?
                        target.binding!!.swipeRefresh.setRefreshing(false)
                        LoadingIndicator.removeLoadingDots(target.binding!!.loadingContainer)
                        // Update ViewModel properties with the exact data
                        target.viewModel.course = response?.program
                        target.viewModel.group = response?.programGroup

                        val courseMaster = target.viewModel.course?.programCode?.name
                        val courseName = target.viewModel.course?.name
                        val description = target.viewModel.course?.description
                        // Only the first breakout is used; any further breakouts are ignored for
                        // online location, campus and room.
                        val online = if (!target.viewModel.course?.programBreakouts.isNullOrEmpty())
                            target.viewModel.course?.programBreakouts?.get(0)?.onlineLocation
                        else null
                        // A breakout either has a campus room or its own campus and room names
                        val campus = if (!target.viewModel.course?.programBreakouts.isNullOrEmpty()) {
                            // A breakout with a campusRoom takes the campus name from
                            // campusRoom.programCampus and the room from campusRoom; without one,
                            // its own campusName and roomName are used.
                            if (target.viewModel.course?.programBreakouts?.get(0)?.campusRoom != null)
                                target.viewModel.course?.programBreakouts?.get(0)?.campusRoom?.programCampus?.name
                            else
                                target.viewModel.course?.programBreakouts?.get(0)?.campusName
                        } else null
                        val room = if (!target.viewModel.course?.programBreakouts.isNullOrEmpty()) {
                            if (target.viewModel.course?.programBreakouts?.get(0)?.campusRoom != null)
                                target.viewModel.course?.programBreakouts?.get(0)?.campusRoom?.name
                            else
                                target.viewModel.course?.programBreakouts?.get(0)?.roomName
                        } else null

                        target.binding!!.code.text = courseMaster
                        target.binding!!.title.text = courseName
                        target.binding!!.description.text = description
                        // The campus wins over the online location, and "-" is shown when both are
                        // null.
                        target.binding!!.location.text =  campus ?: online ?: "-"
                        target.binding!!.room.text =  room ?: "-"
                        // Cleared first so a repeated Success does not duplicate facilitator
                        // cards.
                        target.binding!!.participants.removeAllViews() // Clear any existing views
                        target.viewModel.group?.facilitators?.let {
                            for (facilitator in it){
                                val  participant = LeaderSnapshotCompoundView(target.requireContext())
                                // Each facilitator card gets the user's photo URL, name, role,
                                // phone and email, and null as the last argument; a null user
                                // leaves the user fields null.
                                participant.bind(
                                    facilitator.user?.document?.documentUrl,
                                    facilitator.user?.fullName,
                                    facilitator.role,
                                    facilitator.user?.phoneNumber,
                                    facilitator.user?.email,
                                    null
                                )

                                // The card's own divider is hidden on every facilitator.
                                participant.binding.divider.visibility =  if (false == true) View.VISIBLE else View.GONE
                                target.binding!!.participants.addView(participant)
                            }
                        }
                        // A missing group gives -1 for both totals, the same value the Tasks
                        // section always passes as its count.
                        val totalParticipants = target.viewModel.group?.totalParticipants ?: -1
                        val totalTransitions = target.viewModel.group?.totalTransitions ?: -1

                        // The three sections are stored on the fragment before submission, and the
                        // same fields are read back below.
                        target.firstSection = MenuSection(
                            icon = R.drawable.participants,
                            count = totalParticipants,
                            title = "Participants",
                        )
                        target.secondSection = MenuSection(
                            icon = R.drawable.task,
                            count = -1,
                            title = "Tasks",
                        )
                        target.thirdSection = MenuSection(
                            icon = R.drawable.exit,
                            count = totalTransitions,
                            title = "Transition",
                        )
                        // A favourite course shows only Participants and Tasks, while a null or
                        // false flag also adds Transition.
                        if((target.viewModel.isFavourite == true)){
                            val first = target.firstSection
                            val second = target.secondSection
                            if (first != null && second != null) {
                                target.adapter.submitSections(listOf(first, second))
                            }
                        }else {
                            val first = target.firstSection
                            val second = target.secondSection
                            val third = target.thirdSection
                            if (first != null && second != null && third != null) {
                                target.adapter.submitSections(listOf(first, second, third))
                            }
                        }


                    }

                    is Resource2.Error<*> -> {
                        // Error cleanup mirrors the registration branch: stop the refresh spinner,
                        // remove the dots, then show the error in loadingContainer.
                        target.binding!!.swipeRefresh.setRefreshing(false)
                        LoadingIndicator.removeLoadingDots(target.binding!!.loadingContainer)
                        target.showError(state.throwable, target.binding!!.loadingContainer, null)
                    }
                }
            }
        }
    }
}
