/*
 * Supplies Hilt injection for TicketPaymentSummaryFragment: a lazily built component, a
 * fragment-bound context and inflater, and a Hilt view-model factory. The first onAttach wraps the
 * host context, casts the component to FragmentInjector and injects this fragment, so every
 * subclass must be a TicketPaymentSummaryFragment. getContext, the inflater and the attach check
 * all read the one wrapper kept in componentContext.
 */
package app.program.inject;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import android.content.ContextWrapper;
import app.hilt.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.support.ComponentManager;
import app.ui.BaseFragment;

import flags.FragmentContextFixKt;

public abstract class InjectableFragment extends BaseFragment implements ComponentManager {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null is returned only when the host context is absent and the flag set in
        // ensureComponentContext is false.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // app.support.ComponentManager
    public final Object generatedComponent() {
        // The volatile field plus a second check under componentLock gives one manager even if two
        // threads call in at once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the host context at the moment the wrapper is built, and not updated after
            // that.
            this.contextInjected = FragmentContextFixKt.isFragmentContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must unwrap to this same activity, else the check
        // fails with the given message.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.unwrapContext(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            // The flag is set before injecting, so whichever onAttach overload runs first injects,
            // and the other then skips.
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((TicketPaymentSummaryFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((TicketPaymentSummaryFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterV0 = super.onGetLayoutInflater(bundle);
        return layoutInflaterV0.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterV0, this));
    }
}
