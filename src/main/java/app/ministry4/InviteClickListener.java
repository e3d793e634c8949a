/*
 * Click listener that opens SelectMemberFragment2 for the course currently selected in the owner's
 * view model. It passes that id as intent_ministry_assignment_id and sets the owner as target with
 * request code 101 before replacing the screen.
 */
package app.ministry4;

import android.os.Bundle;
import android.view.View;

import id_.norrilor.android.feature.common.ScreenNavigator;

public final class InviteClickListener implements View.OnClickListener {
    public final MinistryReplacementFragment owner;

    @Override
    public final void onClick(final View view) {
        final MinistryReplacementFragment fragment = this.owner;
        // The id is read at click time and may be null; putSerializable stores a null id as is.
        final Integer selectedCourseId = fragment.getViewModel().selectedCourseId;
        final Bundle bundle = new Bundle();
        bundle.putSerializable("intent_ministry_assignment_id", selectedCourseId);
        final SelectMemberFragment2 selectMemberFragment2 = new SelectMemberFragment2();
        selectMemberFragment2.setArguments(bundle);
        selectMemberFragment2.setTargetFragment(fragment, 101);
        ScreenNavigator.NavigatorDefaults.replaceScreen$default(fragment.getNavigationController(), selectMemberFragment2, false, 14);
    }

    public InviteClickListener(final MinistryReplacementFragment owner) {
        super();
        this.owner = owner;
    }
}
