/*
 * Links PrayerPraiseListFragment to a Hilt fragment component. On attach it wraps the host context
 * once, checks that the fragment is not reattached to a different activity, and injects once,
 * guarded by the injected flag. getContext and onGetLayoutInflater then hand out the wrapped
 * context, so views and lookups see the component. The component manager is created lazily under a
 * lock.
 */
package app.prayer.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.hilt.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.support.ComponentManager;
import app.ui.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class PrayerPraiseBaseFragment extends BaseFragment implements ComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled, read when the wrapper is first built;
     * it stays false until then.
     */
    public boolean contextFixEnabled;
    public final Object lock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no host context and the flag still false, returns null; otherwise returns the
        // wrapper, building it on first use.
        if (super.getContext() == null && !contextFixEnabled) {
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

    public final void initContextWrapper() {
        // Builds the wrapper only once, so it keeps the first context; this is why onAttach
        // rejects a different activity.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) app.hilt.FragmentComponentManager.createContextWrapper(context, this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.contextWrapper;
        // If a wrapper already exists, it must wrap this same activity, or checkState fails with
        // the given message.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.unwrapContext(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // AndroidX's onAttach(Context) calls onAttach(Activity), so both bodies can run on one
        // attach, and the flag limits injection to the first.
        if (!this.injected) {
            this.injected = true;
            PrayerPraiseListFragmentInjector injector = (PrayerPraiseListFragmentInjector) this.generatedComponent();
            PrayerPraiseListFragment fragment = (PrayerPraiseListFragment) this;
            // getClass() throws NullPointerException if the component is null, and the casts throw
            // ClassCastException for any other types.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            PrayerPraiseListFragmentInjector injector = (PrayerPraiseListFragmentInjector) generatedComponent();
            PrayerPraiseListFragment fragment = (PrayerPraiseListFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a context wrapped around it, so views inflated for this
        // fragment see the Hilt component.
        return localInflater.cloneInContext(app.hilt.FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
