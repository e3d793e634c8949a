/*
 * Handles clicks for three unrelated screens, choosing behaviour by the classId given at
 * construction and casting the stored object to the type that branch expects. Id 0 opens the
 * add-spouse screen from the family editor, id 1 runs a stored no-argument callback, and any other
 * id shows a confirmation dialog about cancelling a request.
 */
package app.family;

import id_.norrilor.android.feature.common.ScreenNavigator;
import id_.norrilor.android.feature.smallgroup.member.MemberProfileCompoundView;

public final class ActionClickListener4 implements android.view.View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;

    public ActionClickListener4(Object obj, int classId) {
        this.$r8$classId = classId;
        this.f$0 = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        int familyId;
        Object obj = this.f$0;
        // Each branch casts f$0 to its own type, so an object that doesn't match the classId fails
        // with ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                EditFamilyFragment editFamilyFragment = (EditFamilyFragment) obj;
                EditFamilyFragment.FamilyData familyData = editFamilyFragment.getViewModel().family;
                if (familyData != null) {
                    familyId = familyData.userId;
                } else {
                    // With no family loaded, -1 is sent as user_id rather than dereferencing null.
                    familyId = -1;
                }
                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putInt("user_id", familyId);
                AddSpouseFragment addSpouseFragment = new AddSpouseFragment();
                addSpouseFragment.setArguments(bundle);
                ScreenNavigator.NavigatorDefaults.replaceScreen(editFamilyFragment.getNavigationController(), addSpouseFragment, false, 14);
                return;
            case 1:
                int defaultStyle = MemberProfileCompoundView.defaultStyle;
                ((kotlin.jvm.functions.Function0) obj).invoke();
                return;
            default:
                cancelrequest.CancelRequestFragment cancelRequestFragment = (cancelrequest.CancelRequestFragment) obj;
                app.ui.BaseFragment.showConfirmationDialog(cancelRequestFragment, "Are you sure you want to cancel this request?", null, null, null, null, new cancelrequest.SubmitCancelAction(cancelRequestFragment), 126);
                return;
        }
    }
}
