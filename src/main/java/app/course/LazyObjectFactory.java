/*
 * Function0 that builds and returns a new GroupInfoFragment on each call, never a cached one.
 */
package app.course;

import app.smallgroup2.GroupInfoFragment;

import kotlin.jvm.functions.Function0;

public final class LazyObjectFactory
        implements Function0 {
    public LazyObjectFactory() {
        super();
    }

    @Override
    public final Object invoke() {
        return new GroupInfoFragment();
    }
}
