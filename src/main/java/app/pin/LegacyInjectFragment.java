/*
 * Base fragment that links itself to Hilt's fragment component in the same way as InjectFragment,
 * but for ChangePinFragment. It builds a context wrapper once, rejects reattachment to a different
 * activity, and serves the wrapped context from getContext and from the layout inflater. On the
 * first attach it only checks the types of the component and of the fragment, and it sets no
 * fields. The component manager is created lazily and at most once per fragment.
 */
package app.pin;

import android.app.Activity;
import android.content.Context;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.BaseFragment;

public abstract class LegacyInjectFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * This flag comes from FragmentGetContextFix. When it is true, getContext keeps returning the
     * wrapper after the base context is gone.
     */
    public boolean hasWrapperContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // The wrapper is returned while attached, or after detach if the flag is set. Otherwise
        // the result is null.
        if (super.getContext() != null || this.hasWrapperContext) {
            ensureContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. Because the field is volatile, there is one FragmentComponentManager per fragment,
        // and it is published fully built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // The wrapper is created on first use and never replaced. The onAttach(Activity) check
        // makes sure a later activity matches the one it wraps.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasWrapperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A reattach to a different activity fails here. Retaining a fragment across activities
        // would leave the wrapper pointing at the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag keeps the type check to the first onAttach overload that runs,
        // whichever one the framework calls first.
        if (!this.injected) {
            this.injected = true;
            // The casts fail fast on a wrong component or fragment; nothing is assigned.
            ChangePinFragment_GeneratedInjector injector = (ChangePinFragment_GeneratedInjector) generatedComponent();
            ChangePinFragment target = (ChangePinFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The Context overload does the same one-time casts but has no activity-match check. The
        // Activity overload is the only place that performs it.
        if (!this.injected) {
            this.injected = true;
            ChangePinFragment_GeneratedInjector injector = (ChangePinFragment_GeneratedInjector) generatedComponent();
            ChangePinFragment target = (ChangePinFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped around the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
