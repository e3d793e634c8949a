/*
 * Packages a deferred fragment action as a Kotlin Function0 whose invoke switches on the stored
 * code and returns Unit in every branch. Code 0 finishes the host activity, and code 2 opens
 * ProfileDetailActivity. Code 1 reads the replacement held by the fragment's view model and builds
 * arguments for a SeatSelectionFragment, then pushes that fragment through the navigation
 * controller. Every other code dismisses a bottom sheet and tells the view model that the sheet
 * closed.
 */
package app.ministry;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ministry.assignment.ReplacementDetailFragment;
import app.ministry.assignment2.SeatSelectionFragment;
import app.profile.ui.SearchFragment;
import app.sheet.SheetHostFragment;
import app.ui.BaseFragment;

import id_.norrilor.android.data.model.Ministry;
import id_.norrilor.android.data.model.MinistryAssignment;
import id_.norrilor.android.data.model.MinistryAssignmentMember;
import id_.norrilor.android.data.model.MinistryAssignmentReplacement;
import id_.norrilor.android.data.model.MinistryMember2;
import id_.norrilor.android.feature.common.ScreenNavigator;
import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity;

import app.player.BundleFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one action chosen by an integer code. Each code expects a specific target type: 0
 * RequestFragment, 1 ReplacementDetailFragment, 2 SearchFragment, and anything else
 * SheetHostFragment. A mismatched target fails the cast.
 */
public final class ActionFunction implements Function0 {
    /**
     * Chooses the branch in invoke; any value other than 0, 1 or 2 falls through to the sheet
     * branch.
     */
    public final int action;
    /**
     * Stored as BaseFragment and cast only inside invoke, so a wrong pairing surfaces when the
     * action runs, not when it is built.
     */
    public final BaseFragment target;

    public ActionFunction(BaseFragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                ((RequestFragment) this.target).requireActivity().finish();
                return Unit.INSTANCE;
            case 1:
                {
                    ReplacementDetailFragment fragment = (ReplacementDetailFragment) this.target;
                    MinistryAssignmentReplacement replacement = fragment.getViewModel().replacement;
                    MinistryAssignmentMember member;
                    MinistryMember2 ministryMember;
                    Ministry ministry;
                    Integer ministryId;
                    // Each link in the chain from replacement to member to ministry may be null.
                    // The first null link leaves ministryId null instead of throwing.
                    if (replacement != null && (member = replacement.getMember()) != null
                            && (ministryMember = member.getMember()) != null
                            && (ministry = ministryMember.getMinistry()) != null) {
                        ministryId = ministry.getId();
                    } else {
                        ministryId = null;
                    }
                    // The replacement is read from the view model again and followed through its
                    // member to the assignment, with the same null handling as above.
                    MinistryAssignmentReplacement currentReplacement = fragment.getViewModel().replacement;
                    MinistryAssignmentMember assignmentMember;
                    MinistryAssignment assignment;
                    Integer assignmentId;
                    if (currentReplacement != null && (assignmentMember = currentReplacement.getMember()) != null
                            && (assignment = assignmentMember.getAssignment()) != null) {
                        assignmentId = assignment.getId();
                    } else {
                        assignmentId = null;
                    }
                    // String.valueOf turns a null id into the text "null", so assignment_ids is
                    // never a null reference; an id of 42 becomes "42".
                    String assignmentIds = String.valueOf(assignmentId);
                    Integer replacementId = fragment.getViewModel().replacementId;
                    // The bundle starts with ministry_id and a null ministry_assignment_date. The
                    // next three keys are added as serializable values, with from_inbox explicitly
                    // null.
                    Bundle bundle = BundleFactory.create("ministry_id", ministryId, "ministry_assignment_date", (Object) null);
                    bundle.putSerializable("assignment_ids", assignmentIds);
                    bundle.putSerializable("replacement_id", replacementId);
                    bundle.putSerializable("from_inbox", null);
                    SeatSelectionFragment seatSelectionFragment = new SeatSelectionFragment();
                    seatSelectionFragment.setArguments(bundle);
                    // The new fragment is pushed on the source fragment's own navigation
                    // controller, with false and 14 passed through unchanged.
                    ScreenNavigator.Companion.addFragment(fragment.getNavigationController(), seatSelectionFragment, false, 14);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Fragment fragment = (SearchFragment) this.target;
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    // Uses an explicit Intent with no extras, so the detail screen receives no
                    // profile data from here.
                    fragment.startActivity(new Intent(activity, ProfileDetailActivity.class));
                    return Unit.INSTANCE;
                }
            default:
                {
                    SheetHostFragment fragment = (SheetHostFragment) this.target;
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = fragment.bottomSheet;
                    // The sheet field can be null, in which case dismissal is skipped. The view
                    // model's onSheetClosed still runs in both cases.
                    if (sheet != null) {
                        sheet.dismiss();
                    }
                    fragment.getViewModel().onSheetClosed();
                    return Unit.INSTANCE;
                }
        }
    }
}
