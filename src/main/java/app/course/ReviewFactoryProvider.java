/*
 * Factory callback that returns a newly constructed GroupInfoFragment on every invocation, never a
 * shared instance.
 */
package app.course;

import app.smallgroup2.GroupInfoFragment;
import kotlin.jvm.functions.Function0;

public final class ReviewFactoryProvider implements Function0 {
    public ReviewFactoryProvider() {
    }

    @Override
    public Object invoke() {
        return new GroupInfoFragment();
    }
}
