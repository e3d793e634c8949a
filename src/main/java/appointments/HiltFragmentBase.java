/*
 * Base fragment built on Hilt's own FragmentComponentManager. It provides a component-backed
 * context wrapper, a lazily created manager and a Hilt-wrapped ViewModel factory. Both onAttach
 * overloads build the wrapper, then run the one-time injection step. That step casts the generated
 * component to ActivityComponent and the fragment to AppointmentListFragment. Inflaters are cloned
 * onto a wrapper context, so views inflated by the fragment share its component.
 */
package appointments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.support.ComponentManager;
import app.ui.BaseFragment;

public abstract class HiltFragmentBase extends BaseFragment implements ComponentManager {
    public final Object componentLock = new Object();
    public android.content.ContextWrapper componentContext;
    /**
     * Holds the result of isFragmentGetContextFixDisabled for the parent context; getContext uses
     * it to decide whether a missing parent context gives null.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        Context parentContext = super.getContext();
        // With no parent context and the flag false, the method returns null. With the flag true,
        // it returns the wrapper built earlier, if there is one.
        if (parentContext == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }



    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent first calls share one
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        // The wrapper and the flag are computed together, once, from the parent context current at
        // that moment.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    @Override
    public final void onAttach(Activity s) {
        super.onAttach(s);
        final Context extractedContext = componentContext;
                // For a repeat attach, the activity found inside the existing wrapper must be the
                // one passed in, or checkState fails. The first attach has no wrapper and passes.
                Preconditions.checkState(extractedContext == null || FragmentComponentManager.findActivity(extractedContext) ==s,
                		"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    private void inject() {
        // The flag keeps the casts from running again on later attaches. A subclass other than
        // AppointmentListFragment throws ClassCastException at its cast.
        if (!injected) {
            injected = true;
            ActivityComponent component = (ActivityComponent) generatedComponent();
            // Only the component and the fragment type are checked; nothing is injected.
            AppointmentListFragment fragment = (AppointmentListFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a wrapper context tied to this fragment, while
        // keeping the parent inflater's configuration.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater,  this));
    }
}
