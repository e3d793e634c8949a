/*
 * Applies a selection flag to a member row. It sets the check view's selected state, then passes
 * the member and the flag to the view's checkedListener when one is set.
 */
package app.program;

import id_.norrilor.android.data.model.UserFamilyMember;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectedImageBinder implements Function1 {
    public final OnsiteMemberView memberView;
    public final UserFamilyMember member;

    public SelectedImageBinder(OnsiteMemberView onsiteMemberView, UserFamilyMember userFamilyMember) {
        this.memberView = onsiteMemberView;
        this.member = userFamilyMember;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a non-null Boolean; it is unboxed for setSelected.
        Boolean selected = (Boolean) obj;
        this.memberView.binding.checkView.setSelected(selected);
        Function2 function2 = this.memberView.checkedListener;
        // With no listener set, only the check view changes.
        if (function2 != null) {
            function2.invoke(this.member, selected);
        }
        return Unit.INSTANCE;
    }
}
