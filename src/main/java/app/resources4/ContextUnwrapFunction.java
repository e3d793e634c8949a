/*
 * A no-argument Kotlin function whose result depends on type. Type 0 calls filterByCategory(-1) on
 * a SearchFragment and returns Unit; any other type returns the given Context, unwrapped by one
 * FragmentContextWrapper layer when it has one.
 */
package app.resources4;

import android.content.Context;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextUnwrapFunction implements Function0 {

    public final Object source;
    public final int type;

    public ContextUnwrapFunction(Object obj, int type) {
        this.type = type;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        Context local;

        switch (type) {
            case 0:
                ((SearchFragment) source).filterByCategory(-1);
                return Unit.INSTANCE;

            default:
                // Non-zero types require source to be a Context, or the cast throws.
                local = (Context) source;

                // Strips only one level of FragmentContextWrapper wrapping. Other contexts are returned
                // unchanged.
                if (local instanceof ViewComponentManager.FragmentContextWrapper) {
                    local = ((ViewComponentManager.FragmentContextWrapper) local).getBaseContext();
                }

                return local;
        }
    }
}
