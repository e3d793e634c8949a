/*
 * Creates a new GroupInfoFragment on each call; both branches of the type switch return the same
 * kind of fragment, so the type code does not change the result.
 */
package app.applicants;

import app.smallgroup2.GroupInfoFragment;

import kotlin.jvm.functions.Function0;

public final class NewPositionFactory implements Function0 {
    public final int type;

    public NewPositionFactory(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new GroupInfoFragment();
            default:
                return new GroupInfoFragment();
        }
    }
}
