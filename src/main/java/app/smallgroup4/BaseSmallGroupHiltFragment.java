package app.smallgroup4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.DefaultViewModelFactories;
import app.hilt.ComponentContexts;
import app.hilt.FragmentComponentManager;
import app.support.CardViewHelper;
import app.support.ComponentManager;
import app.ui.BaseFragment;
import flags.FragmentContextFixKt;

/**
 * The attach hooks cast this to SmallGroupDetailFragment, so any other subclass fails on attach,
 * even though nothing is injected.
 */
public abstract class BaseSmallGroupHiltFragment extends BaseFragment implements ComponentManager {

    public ComponentContexts.ComponentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableContextWrapper;
    public boolean injected = false;

    /**
     * Returns null while the base context is null, unless the fix flag is on. Otherwise it always
     * returns the one cached wrapper.
     */
    @Override
    public final Context W() {
        if (super.getContext() == null && !this.disableContextWrapper) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * The volatile field and the lock together give one manager per fragment, fully built before
     * other threads see it.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Runs once. The flag is read only at that point, so later changes to it are ignored.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContexts.ComponentContextWrapper(super.getContext(), this);
            this.disableContextWrapper = FragmentContextFixKt.isFragmentContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.k());
    }

    @Override
    public final void n0(Activity activity) {
        this.X = true;
        ComponentContexts.ComponentContextWrapper componentContextWrapper = this.contextWrapper;
        // A repeated attach must pass the activity the wrapper was built on, or checkState throws.
        CardViewHelper.checkState(componentContextWrapper == null || FragmentComponentManager.unwrapContext(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // This flag is shared with o0, so only the first attach hook to run does the checks.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing is injected; only the component and fragment types are checked.
        SmallGroupFragmentInjector injector = (SmallGroupFragmentInjector) generatedComponent();
        SmallGroupDetailFragment fragment = (SmallGroupDetailFragment) this;
        // This call throws NullPointerException only if the component is null.
        injector.getClass();
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing is injected; only the component and fragment types are checked.
        SmallGroupFragmentInjector injector = (SmallGroupFragmentInjector) generatedComponent();
        SmallGroupDetailFragment fragment = (SmallGroupDetailFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater v0(Bundle bundle) {
        LayoutInflater layoutInflater = super.v0(bundle);
        // Each inflater is wrapped so the views it inflates can reach this fragment's component.
        return layoutInflater.cloneInContext(new ComponentContexts.ComponentContextWrapper(layoutInflater, this));
    }
}
