/*
 * Reacts to each value, whether LiveData pushes it or a caller invokes the object as a function,
 * and casts the bound fragment according to kind. For kind 0 it marks exactly one of two tabs as
 * selected, based on an approval type. For any other kind it maps a loading, success or error
 * resource onto the assignment detail screen. On success it fills in the course name, location
 * rows, status colour, the leader and participant cards and the review button. The fragment's
 * binding must be non-null whenever a value arrives, because every access to it uses !!.
 */
package app.listener

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.assignment.ui.AssignmentDetailFragment
import app.assignment.ui.ProgramClickListener
import app.course.ui2.ActionClickListener
import app.ministry5.FormClickListener
import app.response.CourseAssignmentDetailResponse
import app.text.StringUtils
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import androidx.core.content.ContextCompat
import id_.norrilor.android.R
import id_.norrilor.android.data.model.UserAssignment
import java.util.Locale
import app.menu.LoadingIndicator
import app.menu.Resource2
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

// kind 0 toggles the approval tabs; any other kind renders the assignment detail state.
class AssignmentStateHandler(
    val kind: Int,
    val fragment: Fragment
) : (Any?) -> Unit, Observer<Any?> {
    /**
     * Observer delivery and direct function calls run the same code, so registering this object
     * either way behaves the same.
     */
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Both casts throw ClassCastException if kind 0 is paired with a different value
                // type or fragment class.
                val type = value as CounselingNavigator.ApprovalType
                val f = fragment as CounselingNavigator
                // Any type other than PERSONAL selects the other tab, so after each call exactly
                // one of the two tabs is selected.
                if (type == CounselingNavigator.ApprovalType.PERSONAL) {
                    f.getTabBinding()!!.personalTab.setSelected(true)
                    f.getTabBinding()!!.otherTab.setSelected(false)
                } else {
                    f.getTabBinding()!!.personalTab.setSelected(false)
                    f.getTabBinding()!!.otherTab.setSelected(true)
                }
            }
            else -> {
                // A null value matches none of the branches below, so the screen is left as it is.
                val state = value as Resource2<*>?
                val f = fragment as AssignmentDetailFragment
                when {
                    state is Resource2.Loading -> {
                        // During a pull-to-refresh the swipe spinner already shows progress, so
                        // the dots are not added as well.
                        if (!f.binding!!.swipeRefresh.isRefreshing) {
                            LoadingIndicator.addLoadingDots(f.binding!!.loadingContainer)
                        }
                    }
                    state is Resource2.Success<*> -> {
                        // The success and error branches both clear the dots and stop the swipe
                        // spinner first, so no progress indicator stays up once the request
                        // settles.
                        LoadingIndicator.removeLoadingDots(f.binding!!.loadingContainer)
                        f.binding!!.swipeRefresh.setRefreshing(false)

                        // If the response or its ticket is null, only the progress indicators
                        // change and the previously shown content stays.
                        val assignmentResponse = state.data as CourseAssignmentDetailResponse?
                        val assignmentData = assignmentResponse?.programTicket
                        val reviewUrl = assignmentResponse?.url

                        if (assignmentData != null) {
                            f.binding!!.courseName.setText(assignmentData.program?.name)
                            // Online location comes from the first breakout only, and is empty
                            // when there are no breakouts.
                            val location = assignmentData.program?.breakouts
                                ?.firstOrNull()?.onlineLocation ?: ""
                            // Prefers the campus name over the breakout's own location. For
                            // example, a null campus and a location of "Hall A" gives "Hall A",
                            // and both null gives an empty string.
                            val location2 = assignmentData.program?.breakouts
                                ?.firstOrNull()
                                ?.let { breakout ->
                                    breakout.programCampusRoom?.programCampus?.name
                                        ?: breakout.location ?: ""
                                } ?: ""

                            val firstBreakout = assignmentData.program?.breakouts?.firstOrNull()
                            // Prefers the room name over the street address, and falls back to an
                            // empty string when both are null or there is no breakout.
                            val location3 = firstBreakout?.let { breakout ->
                                breakout.programCampusRoom?.name
                                    ?: breakout.locationAddress
                            } ?: ""
                            val status = assignmentData.statusPass
                            val leader = assignmentData.user2
                            // Without an embedded user object, the card falls back to the flat id
                            // and name fields with no image and no document, so it later shows as
                            // "Non-User" with the grey background.
                            val leaderAssignment = if (leader != null) {
                                UserAssignment(
                                    leader.userId,
                                    leader.fullName,
                                    leader.getProfileImage(),
                                    leader.document
                                )
                            } else {
                                UserAssignment(
                                    assignmentData.user2Id,
                                    assignmentData.user2Name,
                                    null,
                                    null
                                )
                            }
                            // Builds the participant card the same way as the leader card,
                            // including the same fallback to flat fields.
                            val participant = assignmentData.user
                            val participantAssignment = if (participant != null) {
                                UserAssignment(
                                    participant.userId,
                                    participant.fullName,
                                    participant.getProfileImage(),
                                    participant.document
                                )
                            } else {
                                UserAssignment(
                                    assignmentData.userId,
                                    assignmentData.userName,
                                    null,
                                    null
                                )
                            }

                            f.binding!!.infoView.setDateString(assignmentData.program?.dateString)
                            // Both physical-location rows are hidden only when both strings are
                            // blank. If either one has text, both rows become visible, even if the
                            // other shows an empty string.
                            if (StringUtils.isBlank(location2) && StringUtils.isBlank(location3)) {
                                f.binding!!.infoView.binding.secondButton.setVisibility(
                                    View.GONE
                                )
                                f.binding!!.infoView.binding.root.setVisibility(View.GONE)
                            } else {
                                f.binding!!.infoView.binding.secondButton.setVisibility(
                                    View.VISIBLE
                                )
                                f.binding!!.infoView.binding.root.setVisibility(View.VISIBLE)
                                (f.binding!!.infoView.binding.secondButton as AppCompatTextView).setText(location2)
                                (f.binding!!.infoView.binding.root as AppCompatTextView).setText(location3)
                            }
                            // The online row is shown only when the online location has text.
                            if (StringUtils.isBlank(location)) {
                                f.binding!!.infoView.binding.field.setVisibility(View.GONE)
                            } else {
                                f.binding!!.infoView.binding.field.setVisibility(
                                    View.VISIBLE
                                )
                                (f.binding!!.infoView.binding.field as AppCompatTextView).setText(location)
                            }
                            // Taken together, these four branches show list exactly when any
                            // physical location exists and thirdButton exactly when an online
                            // location exists. For example, an online link with both physical
                            // strings blank gives list GONE and thirdButton VISIBLE, and all three
                            // blank hides both.
                            if (StringUtils.isBlank(location) && (!StringUtils.isBlank(
                                    location2
                                ) || !StringUtils.isBlank(location3))
                            ) {
                                f.binding!!.infoView.binding.list.setVisibility(View.VISIBLE)
                                f.binding!!.infoView.binding.thirdButton.setVisibility(View.GONE)
                            } else if (!StringUtils.isBlank(location) && StringUtils.isBlank(
                                    location2
                                ) && StringUtils.isBlank(location3)
                            ) {
                                f.binding!!.infoView.binding.list.setVisibility(View.GONE)
                                f.binding!!.infoView.binding.thirdButton.setVisibility(
                                    View.VISIBLE
                                )
                            } else if (!StringUtils.isBlank(location) && (!StringUtils.isBlank(
                                    location2
                                ) || !StringUtils.isBlank(location3))
                            ) {
                                f.binding!!.infoView.binding.list.setVisibility(View.VISIBLE)
                                f.binding!!.infoView.binding.thirdButton.setVisibility(
                                    View.VISIBLE
                                )
                            } else {
                                f.binding!!.infoView.binding.list.setVisibility(View.GONE)
                                f.binding!!.infoView.binding.thirdButton.setVisibility(
                                    View.GONE
                                )
                            }

                            // A null status is shown as "Ongoing". The colour comes from the
                            // status lowercased with the default locale, so "Passed" and "passed"
                            // get the same colour, and a null or any other status falls to the
                            // else colour.
                            f.binding!!.statusText.setText(status ?: "Ongoing")
                            f.binding!!.statusText.setTextColor(
                                when (status?.lowercase(Locale.getDefault())) {
                                    "passed" -> ContextCompat.getColor(
                                        f.requireContext(),
                                        R.color.support_status_in_progress
                                    )
                                    "failed" -> ContextCompat.getColor(
                                        f.requireContext(),
                                        R.color.requirement_unmet_red
                                    )
                                    else -> ContextCompat.getColor(f.requireContext(), R.color.resource_gradient_end)
                                }
                            )

                            // Both action buttons are shown on every successful load, even when a
                            // card uses the fallback user.
                            f.binding!!.leaderAction.setVisibility(View.VISIBLE)
                            f.binding!!.participantAction.setVisibility(View.VISIBLE)

                            // The image is center-cropped and then rounded, with the 10 dp radius
                            // converted to pixels, and the placeholder is shown while it loads.
                            Glide.with(f.requireContext())
                                .load(leaderAssignment.url)
                                .apply(
                                    RequestOptions().transform(
                                        CenterCrop(),
                                        RoundedCorners(dpToPx(10))
                                    ).placeholder(R.drawable.artist_image_placeholder)
                                )
                                .into(f.binding!!.leaderImage)

                            f.binding!!.leaderName.setText(leaderAssignment.name)
                            // The label and the background colour below use the same test: a
                            // document with a non-blank URL.
                            f.binding!!.leaderStatus.setText(
                                if (leaderAssignment.document != null && !StringUtils.isBlank(
                                        leaderAssignment.document?.documentUrl
                                    )
                                ) "View Leader Approval" else "Non-User"
                            )
                            // The click listener receives the card's user data and the fragment,
                            // so the action works with that card's own user and document.
                            f.binding!!.leaderAction.setOnClickListener(
                                FormClickListener(
                                    2,
                                    leaderAssignment,
                                    f
                                )
                            )
                            f.binding!!.leaderBackground.setBackgroundColor(
                                ContextCompat.getColor(
                                    f.requireContext(),
                                    if (leaderAssignment.document != null && !StringUtils.isBlank(
                                            leaderAssignment.document?.documentUrl
                                        )
                                    ) R.color.step_done else R.color.event_status_other_grey
                                )
                            )

                            // The participant image uses the same transform and placeholder as the
                            // leader image.
                            Glide.with(f.requireContext())
                                .load(participantAssignment.url)
                                .apply(
                                    RequestOptions().transform(
                                        CenterCrop(),
                                        RoundedCorners(dpToPx(10))
                                    ).placeholder(R.drawable.artist_image_placeholder)
                                )
                                .into(f.binding!!.participantImage)

                            f.binding!!.participantName.setText(participantAssignment.name)
                            // This test is the negation of the leader's, so with the same input
                            // both cards show the same label.
                            f.binding!!.participantStatus.setText(
                                if (participantAssignment.document == null || StringUtils.isBlank(
                                        participantAssignment.document?.documentUrl
                                    )
                                ) "Non-User" else "View Leader Approval"
                            )
                            // The participant card uses ActionClickListener, while the leader card
                            // uses FormClickListener.
                            f.binding!!.participantAction.setOnClickListener(
                                ActionClickListener(
                                    2,
                                    participantAssignment,
                                    f
                                )
                            )
                            // The background goes green-done only with a non-blank document URL,
                            // which matches the label test above.
                            f.binding!!.participantBackground.setBackgroundColor(
                                ContextCompat.getColor(
                                    f.requireContext(),
                                    if (participantAssignment.document != null && !StringUtils.isBlank(
                                            participantAssignment.document?.documentUrl
                                        )
                                    ) R.color.step_done else R.color.event_status_other_grey
                                )
                            )

                            // Without a review URL the button is hidden. With one, a null or blank
                            // status gives "Make Review", and any other status gives "View
                            // Review".
                            if (reviewUrl == null || StringUtils.isBlank(reviewUrl)) {
                                f.binding!!.reviewButton.setVisibility(View.GONE)
                            } else {
                                f.binding!!.reviewButton.setText(
                                    if (status == null || StringUtils.isBlank(status)) "Make Review" else "View Review"
                                )
                                f.binding!!.reviewButton.setVisibility(View.VISIBLE)
                                // The listener captures this response's review URL, so a later
                                // load attaches a new listener with the newer URL.
                                f.binding!!.reviewButton.setOnClickListener(
                                    ProgramClickListener(
                                        0,
                                        f,
                                        reviewUrl
                                    )
                                )
                            }
                        }
                    }
                    // Errors go to the fragment's handleError along with the loading container;
                    // the third argument is null.
                    state is Resource2.Error -> {
                        LoadingIndicator.removeLoadingDots(f.binding!!.loadingContainer)
                        f.binding!!.swipeRefresh.setRefreshing(false)
                        f.handleError(state.throwable, f.binding!!.loadingContainer, null)
                    }
                }
            }
        }
    }
}
