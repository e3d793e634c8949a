/*
 * Lazily builds one fragment component behind a lock, and wraps the host context and the layout
 * inflater so that lookups through this fragment reach that component. Each attach callback builds
 * the wrapper once, and requests the component only on the first attach, guarded by the injected
 * flag. The view-model factory is Hilt's fragment factory wrapped around the default one.
 */
package seating.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import app.hilt.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.support.ComponentManager;
import app.ui.BaseFragment;
import flags.FragmentContextFixKt;

/**
 * Hilt base for SeatingFragment and ViewSeatingFragment (written as Hilt generates it). It wraps the context and inflater with the fragment's
 * component and runs injection once, on the first attach.
 */
public abstract class Hilt_SeatingFragment extends BaseFragment implements ComponentManager {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Set from the context-fix flag when the wrapper is built; while it is true, getContext
     * returns the wrapper even after the host context has gone null.
     */
    public boolean injectionReady;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before the first attach no wrapper exists and injectionReady is still false, so callers
        // get null rather than a wrapper around null.
        if (super.getContext() == null && !injectionReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context parent = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parent, this);
            injectionReady = FragmentContextFixKt.isFragmentContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper ctx = contextWrapper;
        // A retained fragment re-attached to a different activity would keep a wrapper around the
        // old one, so that case fails here with IllegalStateException.
        Preconditions.checkState(ctx == null || FragmentComponentManager.unwrapContext(ctx) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Only the component and fragment types are checked here
            generatedComponent();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            generatedComponent();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context that wraps the fragment's component.
        return local.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(local, this));
    }
}
