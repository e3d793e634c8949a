package app.prayer.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.X_2;

import app.hilt.ComponentContexts.ComponentContextWrapper;
import app.hilt.FragmentComponentManager;
import app.support.CardViewHelper;
import app.support.ComponentManager;
import app.ui.BaseFragment;
import app.viewmodel.DefaultViewModelFactories;

import flags.FragmentContextFixKt;

public abstract class PrayerPraiseBaseFragment extends BaseFragment implements ComponentManager {
    public ComponentContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    public final Object lock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    /**
     * Returns null only while there is no base context and the context fix is off.
     * contextFixEnabled is false until the wrapper is first built.
     */
    @Override
    public final Context W() {
        if (super.W() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Built only once. Later calls keep the first wrapper, so a different context after the first
     * attach is not picked up here.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.W();
            contextWrapper = new ComponentContextWrapper(context, this);
            contextFixEnabled = FragmentContextFixKt.isFragmentContextFixEnabled(super.W());
        }
    }

    @Override
    public final X_2 k() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void n0(Activity activity) {
        this.X = true;
        ComponentContextWrapper componentContextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity fails this check.
        CardViewHelper.checkState(componentContextWrapper == null || FragmentComponentManager.unwrapContext(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // n0 and o0 both inject; the flag makes only the first one do it.
        if (!this.injected) {
            this.injected = true;
            PrayerPraiseListFragmentInjector injector = (PrayerPraiseListFragmentInjector) this.generatedComponent();
            PrayerPraiseListFragment fragment = (PrayerPraiseListFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            PrayerPraiseListFragmentInjector injector = (PrayerPraiseListFragmentInjector) generatedComponent();
            PrayerPraiseListFragment fragment = (PrayerPraiseListFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater v0(Bundle bundle) {
        LayoutInflater localInflater = super.v0(bundle);
        // Inflated views get the wrapper as their context, not the raw inflater context.
        return localInflater.cloneInContext(new ComponentContextWrapper(localInflater, this));
    }
}
