/*
 * Reacts to a boolean toggle for one onsite child by marking the owner view's root as selected or
 * not, then passing the child and the new state to the owner's checkedListener, which is skipped
 * when null.
 */
package app.program;

import id_.norrilor.android.data.model.UserFamilyChildOnsite;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChildOnsiteToggleCallback implements Function1 {
    public final UserFamilyChildOnsite child;
    public final OnsiteChildView owner;

    public ChildOnsiteToggleCallback(OnsiteChildView owner, UserFamilyChildOnsite child) {
        this.owner = owner;
        this.child = child;
    }

    @Override
    public final Object invoke(Object val) {
        Boolean bl = (Boolean) val;
        OnsiteChildView owner = this.owner;
        owner.binding.root.setSelected(bl);
        Function2 callback = owner.checkedListener;
        if (callback != null) {
            callback.invoke(this.child, bl);
        }
        return Unit.INSTANCE;
    }
}
