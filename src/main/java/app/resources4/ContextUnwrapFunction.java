package app.resources4;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * type 0 needs a SearchFragment as source and calls filterByCategory(-1). Any other type needs a
 * Context as source.
 */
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
                local = (Context) source;

                // Strips only one level of y7.g_2.a_2 wrapping. Other contexts are returned
                // unchanged.
                if (local instanceof y7.g_2.a_2) {
                    local = ((y7.g_2.a_2) local).getBaseContext();
                }

                return local;
        }
    }
}
