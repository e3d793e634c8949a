/*
 * Holds two zero-argument callbacks in one class; i$kind chooses the branch and i$payload is cast
 * to whatever that branch needs.
 */
package app.form2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.program.AdditionalServicesFragment;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 unwraps a component context to its base context; any other kind
 * refreshes the fragment's view model.
 */
public final class TimeDropdownContextProvider implements Function0<Object> {
    public final int i$kind;
    public final Object i$payload;

    public TimeDropdownContextProvider(Object payload, int kind) {
        i$kind = kind;
        i$payload = payload;
    }

    @Override public final Object invoke() {
        Object thisRef = i$payload;

        // Kind 0 returns the unwrapped or unchanged context; a payload that is not a Context
        // throws ClassCastException.
        switch (i$kind) {
            case 0:
                Context componentContext = (Context)thisRef;
                return componentContext instanceof ViewComponentManager.FragmentContextWrapper ?
                    ((ViewComponentManager.FragmentContextWrapper)componentContext).getBaseContext() :
                    componentContext;
        }

        ((AdditionalServicesFragment)thisRef).getViewModel().refresh();
        // Reached by every kind other than 0, so the payload must be an AdditionalServicesFragment
        // or the cast throws; callers get Unit, not a result.
        return Unit.INSTANCE;
    }
}
