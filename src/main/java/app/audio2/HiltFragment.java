package app.audio2;

import app.support.CardViewHelper;
import app.support.ComponentManager;

import app.hilt.ComponentContexts;
import app.hilt.FragmentComponentManager;

import app.lifecycle.DefaultViewModelFactories;

import app.ui.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.X_2;

import flags.FragmentContextFixKt;

/**
 * Fragment for Hilt component injection.
 */
public abstract class HiltFragment extends BaseFragment implements ComponentManager {
    public ComponentContexts.ComponentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean contextChecked;
    public boolean injected = false;

    @Override public final Context W() {
        // With no host context, null is returned only while the context fix flag is unset; once
        // set, the wrapper is returned even without a host context.
        if (super.W() == null && !contextChecked) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the lock lets only one be created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper only once; later calls keep the first host context and flag.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.W();
            contextWrapper = new ComponentContexts.ComponentContextWrapper(context, this);
            contextChecked = FragmentContextFixKt.isFragmentContextFixEnabled(super.W());
        }
    }

    @Override public final X_2 k() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override public final void n0(Activity activity) {
        boolean attachedToSameActivity = true;
        X = true;
        // A second attach to a different activity fails the state check, because the wrapper holds
        // the first one.
        if (contextWrapper != null && FragmentComponentManager.unwrapContext(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        CardViewHelper.checkState(attachedToSameActivity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // injected makes the component lookup run once, although both attach callbacks reach this
        // point.
        if (!injected) {
            injected = true;
            AudioListComponent component = (AudioListComponent)generatedComponent();
            AudioListFragment thisRef = (AudioListFragment)this;
            component.getClass();
        }
    }

    @Override public final void o0(Context context) {
        super.o0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AudioListComponent component = (AudioListComponent)generatedComponent();
            AudioListFragment thisRef = (AudioListFragment)this;
            component.getClass();
        }
    }

    @Override public final LayoutInflater v0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.v0(savedInstanceState);
        // Clones the inflater over a wrapper holding this fragment, so inflated views get that
        // wrapper as their context.
        return inflater.cloneInContext(new ComponentContexts.ComponentContextWrapper(inflater, this));
    }
}
