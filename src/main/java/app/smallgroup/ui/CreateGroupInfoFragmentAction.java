/*
 * Supplies a fresh GroupInfoFragment on each invoke, so callers never share one instance.
 */
package app.smallgroup.ui;

import app.smallgroup2.GroupInfoFragment;

import kotlin.jvm.functions.Function0;

public final class CreateGroupInfoFragmentAction implements Function0 {
    @Override
    public final Object invoke() {
        return new GroupInfoFragment();
    }
}
