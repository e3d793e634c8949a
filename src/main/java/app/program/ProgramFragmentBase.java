package app.program;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.factories.DefaultViewModelFactories;
import app.hilt.ComponentContexts;
import app.hilt.FragmentComponentManager;
import app.support.CardViewHelper;
import app.support.ComponentManager;
import app.ui.BaseFragment;
import flags.FragmentContextFixKt;

/**
 * Hilt base for AdditionalServicesFragment. It wraps the context and inflater with the fragment's
 * component and injects once, on the first attach.
 */
public abstract class ProgramFragmentBase extends BaseFragment implements ComponentManager {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ComponentContexts.ComponentContextWrapper contextWrapper;
    public boolean injectionReady;
    public boolean injected = false;

    @Override
    public final Context W() {
        // Without a parent context this returns null, unless the context-fix flag was on when the
        // wrapper was built.
        if (super.W() == null && !injectionReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field yields one manager per fragment, even
        // across threads.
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
        // Built once. The fix flag is read at the same moment, so later context changes don't
        // alter it.
        if (contextWrapper == null) {
            Context parent = super.W();
            contextWrapper = new ComponentContexts.ComponentContextWrapper(parent, this);
            injectionReady = FragmentContextFixKt.isFragmentContextFixEnabled(super.W());
        }
    }

    @Override
    public final androidx.lifecycle.X_2 k() {
        // Routes view-model creation through Hilt's factory, with the default one as fallback.
        return DefaultViewModelFactories.forFragment(this, super.k());
    }

    @Override
    public final void n0(Activity activity) {
        X = true;
        ComponentContexts.ComponentContextWrapper ctx = contextWrapper;
        // The wrapper keeps the first activity, so attaching to a different one must fail here.
        CardViewHelper.checkState(ctx == null || FragmentComponentManager.unwrapContext(ctx) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both attach callbacks can run. The flag keeps member injection to a single call.
        if (!injected) {
            injected = true;
            ((AdditionalServicesInjector) generatedComponent()).onSelected((AdditionalServicesFragment) this);
        }
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((AdditionalServicesInjector) generatedComponent()).onSelected((AdditionalServicesFragment) this);
        }
    }

    @Override
    public final LayoutInflater v0(Bundle savedInstanceState) {
        LayoutInflater local = super.v0(savedInstanceState);
        // Views inflated from this inflater see the component-aware context.
        return local.cloneInContext(new ComponentContexts.ComponentContextWrapper(local, this));
    }
}
