/*
 * Base fragment that supplies a component-backed context wrapper, a lazily built
 * FragmentComponentManager and a Hilt-wrapped ViewModel factory. Both onAttach overloads build the
 * wrapper before injecting, so getContext and generatedComponent work once the fragment is
 * attached. Injection runs once per instance: the generated component is cast to FragmentInjector,
 * and the fragment passes itself as a SearchFragment. Layout inflaters are cloned onto a wrapper
 * context so inflated views see the same component.
 */
package app.profile.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import flags.FragmentContextFixKt;
import app.hilt.FragmentComponentManager;
import app.support.CardViewHelper;
import app.support.ComponentManager;
import app.ui.BaseFragment;

public abstract class HiltProfileFragmentBase extends BaseFragment implements ComponentManager {
    public final Object componentLock = new Object();
    public android.content.ContextWrapper componentContext;
    /**
     * Holds the result of the fragment-context-fix flag, read when the wrapper is built;
     * getContext uses it to decide whether a null parent context yields null.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        Context parentContext = super.getContext();
        // With no parent context and the flag false, the method returns null rather than building
        // a wrapper. With the flag true, it returns whatever wrapper was built earlier.
        if (parentContext == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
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

    public final void ensureComponentContext() {
        // The wrapper is built only once; later calls keep the first one even if the parent
        // context changes.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            contextReady = FragmentContextFixKt.isFragmentContextFixEnabled(super.getContext());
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
                // On a repeat attach, the existing wrapper must unwrap to the same Activity,
                // otherwise checkState fails with the message below. A first attach has no wrapper
                // and always passes.
                CardViewHelper.checkState(extractedContext == null || FragmentComponentManager.unwrapContext(extractedContext) ==s,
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
        // The injected flag makes a second attach skip injection. The cast to SearchFragment
        // throws ClassCastException for any other subclass.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((SearchFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the parent inflater's settings, but views it inflates get a context
        // wrapper tied to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,  this));
    }
}
