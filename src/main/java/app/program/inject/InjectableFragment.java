package app.program.inject;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.X_2;

import app.hilt.ComponentContexts;
import app.support.CardViewHelper;
import app.support.ComponentManager;
import app.ui.BaseFragment;

import flags.FragmentContextFixKt;

/**
 * Injects exactly once per instance. Only TicketPaymentSummaryFragment may extend this, because
 * inject casts this to that type.
 */
public abstract class InjectableFragment extends BaseFragment implements ComponentManager {
    public volatile y7.e_2 componentManager;
    public ComponentContexts.ComponentContextWrapper componentContext;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context W() {
        // Returns null only when there is no host context and the context-fix flag was false; with
        // the flag set, the wrapper is returned even without a host.
        if (super.W() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // app.support.ComponentManager
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so the manager is built once and the
        // unlocked read never sees a partly built one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new y7.e_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    /**
     * Built once from the first host context, and the flag is read at that moment; later calls
     * keep both.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContexts.ComponentContextWrapper(super.W(), this);
            this.contextInjected = FragmentContextFixKt.isFragmentContextFixEnabled(super.W());
        }
    }

    @Override
    public final X_2 k() {
        return x7.a_2.b(this, super.k());
    }

    @Override
    public final void n0(Activity activity) {
        this.X = true;
        ComponentContexts.ComponentContextWrapper componentContextWrapper = this.componentContext;
        // Fails when the fragment is attached again to a different activity than the one the
        // wrapper was built on.
        CardViewHelper.checkState(componentContextWrapper == null || y7.e_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The flag keeps injection to a single run across both attach callbacks.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((TicketPaymentSummaryFragment) this);
        }
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((TicketPaymentSummaryFragment) this);
        }
    }

    @Override
    public final LayoutInflater v0(Bundle bundle) {
        LayoutInflater layoutInflaterV0 = super.v0(bundle);
        // Views inflated by this inflater get the component wrapper as their context.
        return layoutInflaterV0.cloneInContext(new ComponentContexts.ComponentContextWrapper(layoutInflaterV0, this));
    }
}
