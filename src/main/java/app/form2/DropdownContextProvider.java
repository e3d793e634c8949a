/*
 * Holds two unrelated zero-argument callbacks in one class; i$kind, fixed at construction, chooses
 * the branch, and i$payload is cast to whatever that branch needs.
 */
package app.form2;

import app.coroutines.CoroutineBuilders;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.home.GroupFormViewModel;
import app.ui.home.NextGenFragment;
import app.ui.home.NextGenListLoader;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 unwraps a component context to its base context; any other kind
 * starts loading on the fragment's view model.
 */
public final class DropdownContextProvider implements Function0<Object> {
    public final int i$kind;
    public final Object i$payload;

    public DropdownContextProvider(Object payload, int kind) {
        i$kind = kind;
        i$payload = payload;
    }

    @Override public final Object invoke() {
        Object thisRef = this.i$payload;

        switch (i$kind) {
            case 0:
                // A context that is not a FragmentContextWrapper is returned unchanged; a payload
                // that is not a Context throws ClassCastException.
                Context componentContext = (Context)thisRef;
                return componentContext instanceof ViewComponentManager.FragmentContextWrapper ?
                    ((ViewComponentManager.FragmentContextWrapper)componentContext).getBaseContext() :
                    componentContext;
        }

        // Every kind other than 0 falls through to here, so the payload must be a NextGenFragment;
        // the load runs in the view model's scope, and Unit returns without waiting for it.
        GroupFormViewModel vm = ((NextGenFragment)thisRef).getViewModel();
        CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(vm), null, new NextGenListLoader(vm, null), 3);
        return Unit.INSTANCE;
    }
}
