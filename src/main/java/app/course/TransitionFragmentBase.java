package app.course;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.hilt.ComponentContexts;
import app.hilt.FragmentComponentManager;
import app.support.CardViewHelper;
import app.support.ComponentManager;
import app.ui.BaseFragment;
import app.viewmodel.DefaultViewModelFactories;
import flags.FragmentContextFixKt;

/**
 * Base for TransitionFragment. It builds the component and the context wrapper lazily, and injects
 * once across n0 and o0.
 */
public abstract class TransitionFragmentBase extends BaseFragment implements ComponentManager {
    public volatile FragmentComponentManager component;
    public ComponentContexts.ContextWrapper contextWrapper;
    public boolean contextFlag;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Returns null only when super.W() is null and contextFlag is false. Otherwise it returns the
     * single cached wrapper.
     */
    @Override
    public final Context W() {
        if (super.W() == null && !this.contextFlag) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Double-checked locking. The volatile field lets a thread skip the lock once the component is
     * set.
     */
    @Override // app.support.ComponentManager
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    /**
     * The wrapper and contextFlag are set together, once. Later calls change neither.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.W();
            this.contextWrapper = new ComponentContexts.ContextWrapper(context, this);
            this.contextFlag = FragmentContextFixKt.isFragmentContextFixEnabled(super.W());
        }
    }

    @Override
    public final androidx.lifecycle.X_2 k() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.k());
    }

    @Override
    public final void n0(Activity activity) {
        this.X = true;
        ComponentContexts.ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach with a different Activity fails this check. A first attach, with no
        // wrapper yet, passes.
        CardViewHelper.checkState(contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            // Set before the casts, so the other attach path skips injection. A failed cast is not
            // retried.
            this.injected = true;
            // Throws ClassCastException unless the component is a TransitionFragmentInjector and
            // this is a TransitionFragment.
            TransitionFragmentInjector injector = (TransitionFragmentInjector) generatedComponent();
            TransitionFragment transitionFragment = (TransitionFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            TransitionFragmentInjector injector = (TransitionFragmentInjector) generatedComponent();
            TransitionFragment transitionFragment = (TransitionFragment) this;
            injector.getClass();
        }
    }

    /**
     * Wraps a new ContextWrapper on every call, around the inflater super.v0 returns. This wrapper
     * is not cached.
     */
    @Override
    public final LayoutInflater v0(Bundle bundle) {
        LayoutInflater inflater = super.v0(bundle);
        return inflater.cloneInContext(new ComponentContexts.ContextWrapper(inflater, this));
    }
}
