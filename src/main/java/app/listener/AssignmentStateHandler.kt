package app.listener

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.assignment.ui.AssignmentDetailFragment
import app.assignment.ui.ProgramClickListener
import app.course.ui2.ActionClickListener
import app.ministry5.FormClickListener
import app.response.CourseAssignmentDetailResponse
import app.text.StringUtils2
import app.util3.dpToPx
import com.bumptech.glide.Glide
import e2.d_2
import H.a_2
import id_.norrilor.android.data.model.UserAssignment
import java.util.Locale
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.collections.ListJoiner
import V1.E_2
import V1.g_2

// kind 0 toggles the approval tabs; any other kind renders the assignment detail state.
class AssignmentStateHandler(
    val kind: Int,
    val fragment: Fragment
) : (Any?) -> Unit {
    /**
     * Both branches cast value and fragment unchecked. A kind that does not match the value or
     * fragment type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null value throws here, because the cast is to a non-null type.
                val type = value as CounselingNavigator.ApprovalType
                val f = fragment as CounselingNavigator
                // Exactly one tab ends up selected, and every type other than PERSONAL selects the
                // other tab.
                if (type == CounselingNavigator.ApprovalType.PERSONAL) {
                    f.getTabBinding()!!.personalTab.setSelected(true)
                    f.getTabBinding()!!.otherTab.setSelected(false)
                } else {
                    f.getTabBinding()!!.personalTab.setSelected(false)
                    f.getTabBinding()!!.otherTab.setSelected(true)
                }
            }
            else -> {
                // A null state, or a Resource2 subtype that none of the branches matches, changes
                // nothing.
                val state = value as Resource2<*>?
                val f = fragment as AssignmentDetailFragment
                when {
                    state is Resource2.Loading -> {
                        if (!f.getBinding()!!.swipeRefresh.t) {
                            LoadingIndicator.addLoadingDots(f.getBinding()!!.loadingContainer)
                        }
                    }
                    state is Resource2.Success<*> -> {
                        // Success and Error both clear the loading dots and the refresh spinner
                        // before anything else.
                        LoadingIndicator.removeLoadingDots(f.getBinding()!!.loadingContainer)
                        f.getBinding()!!.swipeRefresh.setRefreshing(false)

                        // If the response or its ticket is null, only the indicators are cleared
                        // and every field keeps its earlier content.
                        val assignmentResponse = state.getData() as CourseAssignmentDetailResponse?
                        val assignmentData = assignmentResponse?.getProgramTicket()
                        val reviewUrl = assignmentResponse?.url

                        if (assignmentData != null) {
                            f.getBinding()!!.courseName.setText(assignmentData.getProgram()?.name)
                            // location is the first breakout's onlineLocation. It is "" when there
                            // are no breakouts, no first breakout, or a null onlineLocation.
                            val location = assignmentData.getProgram()?.breakouts
                                ?.let { ListJoiner.first(it) }?.onlineLocation ?: ""
                            // location2 takes the campus name first, then breakout.location, then
                            // "". Example: no campus room, with location "Hall B", gives "Hall B".
                            val location2 = assignmentData.getProgram()?.breakouts
                                ?.let { ListJoiner.first(it) }
                                ?.let { breakout ->
                                    breakout.programCampusRoom?.programCampus?.name
                                        ?: breakout.location ?: ""
                                } ?: ""

                            val firstBreakout = assignmentData.getProgram()?.breakouts?.let { ListJoiner.first(it) }
                            // location3 takes the room name first, then locationAddress, then "".
                            val location3 = firstBreakout?.let { breakout ->
                                breakout.programCampusRoom?.name
                                    ?: breakout.locationAddress
                            } ?: ""
                            val status = assignmentData.getStatusPass()
                            val leader = assignmentData.getUser2()
                            // Without getUser2(), the leader gets a null image and a null
                            // document, so it later renders as "Non-User".
                            val leaderAssignment = if (leader != null) {
                                UserAssignment(
                                    leader.getUserId(),
                                    leader.getFullName(),
                                    leader.getProfileImage(),
                                    leader.getDocument()
                                )
                            } else {
                                UserAssignment(
                                    assignmentData.getUserId(),
                                    assignmentData.getUserName(),
                                    null,
                                    null
                                )
                            }
                            val participant = assignmentData.getUser()
                            // Without getUser(), the participant gets a null image and a null
                            // document, so it later renders as "Non-User".
                            val participantAssignment = if (participant != null) {
                                UserAssignment(
                                    participant.getUserId(),
                                    participant.getFullName(),
                                    participant.getProfileImage(),
                                    participant.getDocument()
                                )
                            } else {
                                UserAssignment(
                                    assignmentData.getUser2Id(),
                                    assignmentData.getUser2Name(),
                                    null,
                                    null
                                )
                            }

                            f.getBinding()!!.infoView.setDateString(assignmentData.getProgram()?.dateString)
                            // Both address views are hidden only when both strings are blank.
                            // Otherwise both are shown, even if one of them has empty text.
                            if (StringUtils2.isBlank(location2) && StringUtils2.isBlank(location3)) {
                                f.getBinding()!!.infoView.getBinding().secondButton.setVisibility(
                                    View.GONE
                                )
                                f.getBinding()!!.infoView.getBinding().root.setVisibility(View.GONE)
                            } else {
                                f.getBinding()!!.infoView.getBinding().secondButton.setVisibility(
                                    View.VISIBLE
                                )
                                f.getBinding()!!.infoView.getBinding().root.setVisibility(View.VISIBLE)
                                (f.getBinding()!!.infoView.getBinding().secondButton as AppCompatTextView).setText(location2)
                                (f.getBinding()!!.infoView.getBinding().root as AppCompatTextView).setText(location3)
                            }
                            if (StringUtils2.isBlank(location)) {
                                f.getBinding()!!.infoView.getBinding().field.setVisibility(View.GONE)
                            } else {
                                f.getBinding()!!.infoView.getBinding().field.setVisibility(
                                    View.VISIBLE
                                )
                                (f.getBinding()!!.infoView.getBinding().field as AppCompatTextView).setText(location)
                            }
                            // Net effect: list is visible when location2 or location3 is
                            // non-blank, and thirdButton is visible when location is non-blank.
                            // All blank hides both.
                            if (StringUtils2.isBlank(location) && (!StringUtils2.isBlank(
                                    location2
                                ) || !StringUtils2.isBlank(location3))
                            ) {
                                f.getBinding()!!.infoView.getBinding().list.setVisibility(View.VISIBLE)
                                f.getBinding()!!.infoView.getBinding().thirdButton.setVisibility(View.GONE)
                            } else if (!StringUtils2.isBlank(location) && StringUtils2.isBlank(
                                    location2
                                ) && StringUtils2.isBlank(location3)
                            ) {
                                f.getBinding()!!.infoView.getBinding().list.setVisibility(View.GONE)
                                f.getBinding()!!.infoView.getBinding().thirdButton.setVisibility(
                                    View.VISIBLE
                                )
                            } else if (!StringUtils2.isBlank(location) && (!StringUtils2.isBlank(
                                    location2
                                ) || !StringUtils2.isBlank(location3))
                            ) {
                                f.getBinding()!!.infoView.getBinding().list.setVisibility(View.VISIBLE)
                                f.getBinding()!!.infoView.getBinding().thirdButton.setVisibility(
                                    View.VISIBLE
                                )
                            } else {
                                f.getBinding()!!.infoView.getBinding().list.setVisibility(View.GONE)
                                f.getBinding()!!.infoView.getBinding().thirdButton.setVisibility(
                                    View.GONE
                                )
                            }

                            // A null status shows "Ongoing". The colour match ignores case, so
                            // "Passed" and "PASSED" both pick the passed colour.
                            f.getBinding()!!.statusText.setText(status ?: "Ongoing")
                            f.getBinding()!!.statusText.setTextColor(
                                when (status?.lowercase(Locale.getDefault())) {
                                    "passed" -> a_2.b(
                                        f.J0(),
                                        2131099818
                                    )
                                    "failed" -> a_2.b(
                                        f.J0(),
                                        2131100518
                                    )
                                    else -> a_2.b(f.J0(), 2131099685)
                                }
                            )

                            // Both action areas are shown on every success, whatever the document
                            // state.
                            f.getBinding()!!.leaderAction.setVisibility(View.VISIBLE)
                            f.getBinding()!!.participantAction.setVisibility(View.VISIBLE)

                            // A null url turns the image source into null through the safe-call
                            // chain.
                            Glide.c(f.J0()).e(f.J0())
                                .o(leaderAssignment.url?.documentUrl)
                                .b(
                                    d_2().v(
                                        g_2(),
                                        E_2(dpToPx(10))
                                    ).k(2131231337)
                                )
                                .A(f.getBinding()!!.leaderImage)

                            f.getBinding()!!.leaderName.setText(leaderAssignment.name)
                            // The label and the background below use the same test: a non-null,
                            // non-blank document.
                            f.getBinding()!!.leaderStatus.setText(
                                if (leaderAssignment.getDocument() != null && !StringUtils2.isBlank(
                                        leaderAssignment.getDocument()
                                    )
                                ) "View Leader Approval" else "Non-User"
                            )
                            // The click listener is attached whether or not a document exists.
                            f.getBinding()!!.leaderAction.setOnClickListener(
                                FormClickListener(
                                    2,
                                    leaderAssignment,
                                    f
                                )
                            )
                            f.getBinding()!!.leaderBackground.setBackgroundColor(
                                a_2.b(
                                    f.J0(),
                                    if (leaderAssignment.getDocument() != null && !StringUtils2.isBlank(
                                            leaderAssignment.getDocument()
                                        )
                                    ) 2131099727 else 2131099807
                                )
                            )

                            Glide.c(f.J0()).e(f.J0())
                                .o(participantAssignment.url?.documentUrl)
                                .b(
                                    d_2().v(
                                        g_2(),
                                        E_2(dpToPx(10))
                                    ).k(2131231337)
                                )
                                .A(f.getBinding()!!.participantImage)

                            f.getBinding()!!.participantName.setText(participantAssignment.name)
                            // This is the leader's test written negated: a null or blank document
                            // gives "Non-User".
                            f.getBinding()!!.participantStatus.setText(
                                if (participantAssignment.document == null || StringUtils2.isBlank(
                                        participantAssignment.getDocument()
                                    )
                                ) "Non-User" else "View Leader Approval"
                            )
                            f.getBinding()!!.participantAction.setOnClickListener(
                                ActionClickListener(
                                    2,
                                    participantAssignment,
                                    f
                                )
                            )
                            f.getBinding()!!.participantBackground.setBackgroundColor(
                                a_2.b(
                                    f.J0(),
                                    if (participantAssignment.document != null && !StringUtils2.isBlank(
                                            participantAssignment.getDocument()
                                        )
                                    ) 2131099727 else 2131099807
                                )
                            )

                            // A null or blank review URL hides the button. Otherwise a null or
                            // blank status labels it "Make Review", and any other status labels it
                            // "View Review".
                            if (reviewUrl == null || StringUtils2.isBlank(reviewUrl)) {
                                f.getBinding()!!.reviewButton.setVisibility(View.GONE)
                            } else {
                                f.getBinding()!!.reviewButton.setText(
                                    if (status == null || StringUtils2.isBlank(status)) "Make Review" else "View Review"
                                )
                                f.getBinding()!!.reviewButton.setVisibility(View.VISIBLE)
                                f.getBinding()!!.reviewButton.setOnClickListener(
                                    ProgramClickListener(
                                        0,
                                        f,
                                        reviewUrl
                                    )
                                )
                            }
                        }
                    }
                    // The throwable is handed to the fragment with the loading container; the
                    // indicators are already cleared by then.
                    state is Resource2.Error -> {
                        LoadingIndicator.removeLoadingDots(f.getBinding()!!.loadingContainer)
                        f.getBinding()!!.swipeRefresh.setRefreshing(false)
                        f.handleError(state.getThrowable(), f.getBinding()!!.loadingContainer, null)
                    }
                }
            }
        }
    }
}
