/*
 * Gives SkillsPortfolioFragment its Hilt wiring: a lazily made FragmentComponentManager, a context
 * wrapper returned by getContext and used to clone the layout inflater, the Hilt view-model
 * factory, and injection on first attach. On attach the wrapper is built first. Then, only once,
 * the generated component is cast to ListComponentInjector and injects this fragment as a
 * SkillsPortfolioFragment. The wrapper and the get-context flag are computed a single time and
 * kept for later calls.
 */
package ministry.ui;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;

public abstract class HiltListFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean disableGetContext;

    public boolean injected = false;

    /**
     * Created at most once. The unlocked null check is a fast path, and volatile makes the
     * published manager visible to it.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Context getContext() {
        // Null is returned while there is no host context, except when the get-context fix is
        // disabled. Then the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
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

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed alongside the wrapper on the first call and not recomputed after that.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // The fragment must not be attached again to a different context.
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if this fragment is attached again to an activity different
        // from the one its wrapper holds.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();

        // One attach may invoke both overloads through the Context overload's super call. The flag
        // prevents a second inject. The cast to SkillsPortfolioFragment throws ClassCastException
        // for any other subclass.
        if (!injected) {
            injected = true;
            ((ListComponentInjector) generatedComponent()).inject((SkillsPortfolioFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initContextWrapper();

        if (!injected) {
            injected = true;
            ((ListComponentInjector) generatedComponent()).inject((SkillsPortfolioFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wrap the inflater so inflated views see the component context.
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
