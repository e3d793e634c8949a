/*
 * Factory callback that builds a new GroupInfoFragment each time it is invoked, so no call shares
 * an instance.
 */
package app.course;

import app.smallgroup2.GroupInfoFragment;
import kotlin.jvm.functions.Function0;

public final class ReviewFactoryProviderAlt implements Function0 {
    public ReviewFactoryProviderAlt() {
    }

    @Override
    public Object invoke() {
        return new GroupInfoFragment();
    }
}
