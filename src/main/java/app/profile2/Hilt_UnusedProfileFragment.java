/*
 * Base fragment that connects the unused-profile screen to Hilt's fragment component. It follows
 * the same path as the other fragment bases. Attaching creates one wrapper around the host
 * context. The first attach sets `injected` and casts the lazily built component to this screen's
 * injector interface. `getContext` and the layout inflater then expose the wrapper instead of the
 * raw host. The component manager is built once under `componentLock`, and the view-model factory
 * is routed through Hilt's fragment factory.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import flags.FragmentContextFixKt;
import app.hilt.FragmentComponentManager;
import app.support.CardViewHelper;
import app.support.ComponentManager;
import app.ui.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_UnusedProfileFragment extends BaseFragment implements ComponentManager {
    /**
     * Created once from the first host context and reused afterwards, including after detach when
     * `contextFixEnabled` is set.
     */
    public android.content.ContextWrapper componentContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean contextFixEnabled;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when there is no host and the context fix flag is off. Otherwise it
        // makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // app.support.ComponentManager
    public final Object generatedComponent() {
        // The unlocked check avoids locking after creation. The locked re-check keeps racing
        // callers from creating two managers.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // The flag is read from the same host context at the same time as the wrapper is made,
            // and neither is refreshed on later attaches.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentContextFixKt.isFragmentContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = this.componentContext;
        // Rejects a second attach to a different activity: passes only with no wrapper yet or when
        // the wrapper's base context is this activity. The `Context` overload below does not make
        // this comparison.
        CardViewHelper.checkState(componentContextWrapper == null || FragmentComponentManager.unwrapContext(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // `injected` turns repeated attach calls into no-ops after the first component lookup.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // the casts check the component and subclass types
        UnusedProfileFragment_GeneratedInjector component = (UnusedProfileFragment_GeneratedInjector) generatedComponent();
        UnusedProfileFragment fragment = (UnusedProfileFragment) this;
        component.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // the casts check the component and subclass types
        UnusedProfileFragment_GeneratedInjector component = (UnusedProfileFragment_GeneratedInjector) generatedComponent();
        UnusedProfileFragment fragment = (UnusedProfileFragment) this;
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Layout inflation uses a clone of the inflater whose context is the component wrapper
        // around it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
