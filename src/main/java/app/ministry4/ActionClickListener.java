/*
 * Click listener that picks one of three actions by the code given at construction and casts the
 * untyped target to the type that action needs. Action 0 builds a summary of the view model's
 * selected assignment member: document URL, date and program name, full name, and role with
 * positions. It sends that summary to the target fragment as an activity result and then pops the
 * back stack. Action 1 pauses the target's player if there is one, and any other action invokes
 * the target as a function. A target of the wrong type throws ClassCastException.
 */
package app.ministry4;

import android.app.Activity;
import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.audio.ResourceDetailFragment;
import app.model.Document;
import app.model.SmallGroupUser;
import app.util3.DateUtilsKt;
import kotlin.text.StringsKt;
import id_.norrilor.android.data.model.Course;
import id_.norrilor.android.data.model.MinistryAssignment;
import id_.norrilor.android.data.model.MinistryAssignmentMember;
import id_.norrilor.android.data.model.MinistryMember2;
import id_.norrilor.android.data.model.MinistryMemberPosition;
import id_.norrilor.android.data.model.MinistryMemberRole;
import id_.norrilor.android.feature.smallgroup.member.MemberProfileCompoundView;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        String documentUrl, dateText, stringData, scheduleText, fullName, formatted, classtimeDis;
        switch(this.action) {
            case 0:
                // The replacement form's member pick (SelectMemberFragment2).
                SelectMemberFragment2 fragment = (SelectMemberFragment2) this.target;
                // Each value below comes through a null-checked chain, so a missing selection,
                // member, user or document gives null or "-" instead of throwing.
                MinistryAssignmentMember serialData =
                        fragment.getViewModel().selectedMember.getValue();
                Integer oId = null;
                MinistryMember2 memebr;
                SmallGroupUser smallGroupUser;
                Document doc;
                if (serialData != null) {
                    memebr = serialData.getMinistryMember();
                } else {
                    memebr = null;
                }
                if (memebr != null && (smallGroupUser = memebr.getUser()) != null) {
                    doc = smallGroupUser.getDocument();
                } else {
                    doc = null;
                }

                if (doc != null) {
                    documentUrl = doc.getDocumentUrl();
                } else {
                    documentUrl = null;
                }

                MinistryAssignment someData;
                Course program;
                Date date;
                // Falls back to "-" when any link from selection to assignment, program or date is
                // null.
                if (serialData != null && (someData = serialData.getMinistryAssignment()) != null
                        && (program = someData.getProgram()) != null
                        && (date = program.getDate()) != null) {
                    dateText = DateUtilsKt.formatMediumDate(date);
                } else {
                    dateText = "-";
                }
                // Uses the same "-" fallback for the program name, so both halves of the schedule
                // text are always set; with nothing selected the result is "- | -".
                if (serialData != null) {
                    MinistryAssignment someData1 = serialData.getMinistryAssignment();
                    if (someData1 != null) {
                        Course program1 = someData1.getProgram();
                        if (program1 != null) {
                            String d = program1.getName();
                            if (d != null) {
                                stringData = d;
                            } else {
                                stringData = "-";
                            }
                        } else {
                            stringData = "-";
                        }
                    } else {
                        stringData = "-";
                    }
                } else {
                    stringData = "-";
                }

                scheduleText = dateText + " | " + stringData;
                SmallGroupUser someSerializable;
                if (memebr != null && (someSerializable = memebr.getUser()) != null) {
                    fullName = someSerializable.getFullName();
                } else {
                    fullName = null;
                }

                MinistryMemberRole program2 = null;
                if (memebr != null && (program2 = memebr.getMinistryMemberRole()) != null) {
                    formatted = program2.getName();
                } else {
                    formatted = null;
                }

                ArrayList<MinistryMemberPosition> positions;
                String oIfEmpty;
                if (memebr != null && (positions = memebr.getMinistryMemberPositions()) != null) {
                    // Joins the position names with ", " and no limit (-1), each name coming from
                    // PositionNameFormatter; an empty list gives an empty string.
                    oIfEmpty = CollectionsKt.joinToString(positions, ", ", "", "", -1, "...", new PositionNameFormatter());
                } else {
                    oIfEmpty = null;
                }

                // When both the role and the positions are non-blank the result is "Role -
                // Positions", for example "Leader - Singer, Usher". A non-blank role alone is used
                // by itself. Otherwise the positions text is used, or "No Position" when it is
                // null or empty.
                if (formatted != null && !StringsKt.isBlank(formatted) && (oIfEmpty != null) && !StringsKt.isBlank(oIfEmpty)) {
                    classtimeDis = formatted + " - " + oIfEmpty;
                } else if (formatted != null && !StringsKt.isBlank(formatted)) {
                    classtimeDis = formatted;
                } else {
                    if (oIfEmpty == null || oIfEmpty.length() == 0) {
                        oIfEmpty = "No Position";
                    }

                    classtimeDis = oIfEmpty;
                }

                Intent intent = new Intent();
                // Uses the selected member's id, or null (oId) when nothing is selected.
                MemberPositionViewModel.PositionSelection selection =
                        new MemberPositionViewModel.PositionSelection(serialData != null ? serialData.getId() : oId, documentUrl, scheduleText, fullName, classtimeDis);
                intent.putExtra("intent_data_replacement_user", selection);
                // Sends the result straight to the target fragment with RESULT_OK and the target
                // request code. If there is no target fragment the result is dropped, but the
                // screen still closes.
                Fragment dialogFragment = fragment.getTargetFragment();
                if (dialogFragment != null) {
                    int code = fragment.getTargetRequestCode();
                    dialogFragment.onActivityResult(code, Activity.RESULT_OK, intent);
                }
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                break;
            case 1:
                // Skips a null player, so the click does nothing when no player is set.
                ResourceDetailFragment detailFragment = (ResourceDetailFragment) this.target;
                com.google.android.exoplayer2.ExoPlayer player = detailFragment.player;
                if (player != null) {
                    player.pause();
                }
                break;
            default:
                // Any other action expects a Function0 target and invokes it, discarding its
                // result.
                Function0 function0 = (Function0) this.target;
                int defaultStyle = MemberProfileCompoundView.defaultStyle;
                function0.invoke();
                break;
        }

    }
}
