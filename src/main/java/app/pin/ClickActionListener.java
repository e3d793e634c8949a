/*
 * Handles three click kinds: digit 2 on the PIN pad, returning the chosen ministry member from a
 * MinistryMemberFragment to its target fragment, and opening a RequestPositionFragment's portfolio
 * link in a browser. The member branch flattens the nested member, assignment and program objects
 * into one MemberPositionViewModel.PositionSelection. It fills gaps with null, "-" or "No
 * Position" before popping the back stack. Each branch casts the owner to the fragment type its
 * kind expects.
 */
package app.pin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import id_.norrilor.android.data.model.Course;
import id_.norrilor.android.data.model.MinistryAssignment;
import id_.norrilor.android.data.model.MinistryAssignmentMember;
import id_.norrilor.android.data.model.MinistryMember2;
import id_.norrilor.android.data.model.MinistryMemberPosition;
import id_.norrilor.android.data.model.MinistryMemberRole;
import id_.norrilor.android.data.model.MinistryRequestPosition;
import app.ministry4.PositionTitleMapper;
import kotlin.text.StringsKt;
import app.ministry4.MemberPositionViewModel;
import app.ministry4.MinistryMemberFragment;
import app.ministry8.RequestPositionFragment;
import app.ui.BaseFragment;
import app.model.Document;
import app.model.SmallGroupUser;
import app.util3.DateUtilsKt;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.Date;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * 0 and 1 select their own branches; any other value is treated as the portfolio link branch.
     */
    public final int kind;
    public final BaseFragment owner;

    public ClickActionListener(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((PinFragment) this.owner).getViewModel().appendDigit("2");
                return;
            case 1: {
                // Sends the selected member back to the target fragment and closes this screen
                MinistryMemberFragment fragment = (MinistryMemberFragment) this.owner;
                // The selection may be null; every later read goes through null checks, so an
                // empty selection still produces a result, with a null id.
                MinistryAssignmentMember selectedMember = fragment.getViewModel().getSelected().getValue();
                Integer noId = null;
                MinistryMember2 ministryMember;
                if (selectedMember != null) {
                    ministryMember = selectedMember.getMinistryMember();
                } else {
                    ministryMember = null;
                }
                SmallGroupUser user;
                Document document;
                String documentUrl;
                // documentUrl stays null unless the member, its user and that user's document all
                // exist.
                if (ministryMember != null && (user = ministryMember.getUser()) != null && (document = user.getDocument()) != null) {
                    documentUrl = document.getDocumentUrl();
                } else {
                    documentUrl = null;
                }
                String programName = "-";
                MinistryAssignment ministryAssignment;
                Course program;
                Date startDate;
                String dateText;
                // dateText and programName each fall back to "-" separately. A program with a name
                // but no start date gives "- | Name", and no program at all gives "- | -".
                if (selectedMember != null && (ministryAssignment = selectedMember.getMinistryAssignment()) != null
                        && (program = ministryAssignment.getProgram()) != null
                        && (startDate = program.getStartDate()) != null) {
                    dateText = DateUtilsKt.formatMediumDate(startDate);
                } else {
                    dateText = "-";
                }
                if (selectedMember != null) {
                    MinistryAssignment ministryAssignment2 = selectedMember.getMinistryAssignment();
                    if (ministryAssignment2 != null) {
                        Course program2 = ministryAssignment2.getProgram();
                        if (program2 != null) {
                            String text = program2.getName();
                            if (text != null) {
                                programName = text;
                            }
                        }
                    }
                }
                String programInfo = dateText + " | " + programName;
                SmallGroupUser user2;
                String fullName;
                if (ministryMember != null && (user2 = ministryMember.getUser()) != null) {
                    fullName = user2.getFullName();
                } else {
                    fullName = null;
                }
                MinistryMemberRole ministryMemberRole;
                String roleName;
                if (ministryMember != null && (ministryMemberRole = ministryMember.getMinistryMemberRole()) != null) {
                    roleName = ministryMemberRole.getName();
                } else {
                    roleName = null;
                }
                ArrayList<MinistryMemberPosition> ministryMemberPositions;
                String positionText;
                if (ministryMember != null && (ministryMemberPositions = ministryMember.getMinistryMemberPositions()) != null) {
                    // Joins every position with ", " after mapping it through PositionTitleMapper;
                    // the limit of -1 means no cut-off, so the "..." suffix never appears.
                    positionText = CollectionsKt.joinToString(ministryMemberPositions, ", ", "", "", -1, "...", new PositionTitleMapper());
                } else {
                    positionText = null;
                }
                // Combines role and positions. Role Leader with positions "A, B" gives "Leader -
                // A, B". A non-blank role with blank or missing positions gives just the role.
                // Positions with no usable role stay as they are. With no role and null or empty
                // positions, the text becomes "No Position".
                if (roleName != null && !StringsKt.isBlank(roleName) && positionText != null && !StringsKt.isBlank(positionText)) {
                    positionText = roleName + " - " + positionText;
                } else if (roleName != null && !StringsKt.isBlank(roleName)) {
                    positionText = roleName;
                } else if (positionText == null || positionText.length() == 0) {
                    positionText = "No Position";
                }
                Intent returnIntent = new Intent();
                MemberPositionViewModel.PositionSelection selection;
                selection = new MemberPositionViewModel.PositionSelection(selectedMember != null ? selectedMember.getId() : noId, documentUrl, programInfo, fullName, positionText);
                // The selection travels in the Intent under this key, with RESULT_OK and the
                // target's own request code, through a direct onActivityResult call on the target
                // fragment.
                returnIntent.putExtra("intent_data_replacement_swap", selection);
                Fragment targetFragmentForResult = fragment.getTargetFragment();
                if (targetFragmentForResult != null) {
                    // With no target, the result is dropped but the
                    // screen still closes.
                    targetFragmentForResult.onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, returnIntent);
                }
                // Pops the activity's back stack whether or not a result was delivered;
                // requireActivity throws if the fragment is no longer attached.
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            }
            default: {
                // Opens the portfolio link, adding a scheme when it has none
                RequestPositionFragment fragment = (RequestPositionFragment) this.owner;
                MinistryRequestPosition ministryRequestPosition = fragment.requestPosition;
                String url;
                if (ministryRequestPosition == null || (url = ministryRequestPosition.getPortfolioUrl()) == null) {
                    url = "";
                }
                if (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
                    url = "http://".concat(url);
                }
                try {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Exception e) {
                    Toast.makeText(fragment.getContext(), "Url not supported\n" + url, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
