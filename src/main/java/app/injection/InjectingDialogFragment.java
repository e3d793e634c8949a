/*
 * Base fragment that links a NewsListFragment to a generated component and gives it a context
 * wrapped for that component. The wrapper is built on first attach from the host context, then
 * returned by getContext and used to clone the layout inflater. Both onAttach overloads build the
 * wrapper and run the injection step, with the injected flag keeping that step to one run. The
 * component manager is created lazily under a lock, and the Activity overload refuses a reattach
 * to a different activity.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.ui.BaseFragment;
import androidx.lifecycle.ViewModelProvider;
import app.hilt.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectingDialogFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Built once by initializeContextWrapper and kept for the fragment's life; a later attach must
     * come from the same activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Recorded when the wrapper is built; when true, getContext keeps returning the wrapper even
     * after the fragment has lost its host context.
     */
    public boolean contextWrapperReady;

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Detached with the flag false gives null; detached with the flag true returns the wrapper
        // from the last attach; attached returns the wrapper, building it first if needed.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        } else {
            this.initializeContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller to find no manager builds one, and later
        // calls skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void initializeContextWrapper() {
        // Only the first call builds the wrapper; later calls, including those after a reattach,
        // keep it.
        if (this.contextWrapper == null) {
            // The cast requires createContextWrapper to return a FragmentContextWrapper here, or a
            // ClassCastException follows.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stored together with the wrapper so getContext can decide what to answer after
            // detach.
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the stock factory to Hilt's DefaultViewModelFactories, whose result serves this
        // fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Read before initializeContextWrapper, so the check sees a wrapper left by an earlier
        // attach and not one made now.
        ViewComponentManager.FragmentContextWrapper temp = contextWrapper;

        // Passes only when no wrapper exists yet or FragmentComponentManager.b of the existing wrapper is this
        // activity.
        Preconditions.checkState(temp == null || FragmentComponentManager.unwrapContext(temp) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeContextWrapper();

        // Both overloads can run during one attach, so the flag, set before the component is
        // fetched, keeps the step to one run.
        if (!injected) {
            injected = true;
            DocumentFragment_GeneratedInjector injector = (DocumentFragment_GeneratedInjector) generatedComponent();
            NewsListFragment fragment = (NewsListFragment) this;
            // Nothing is injected here; only the casts and the null check run.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Unlike the Activity overload, no same-activity check runs here.
        initializeContextWrapper();

        if (!injected) {
            injected = true;
            DocumentFragment_GeneratedInjector injector = (DocumentFragment_GeneratedInjector) generatedComponent();
            NewsListFragment fragment = (NewsListFragment) this;
            // Nothing is injected here; only the casts and the null check run.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // The inflater is cloned over a context built by
        // FragmentComponentManager.createContextWrapper from the stock inflater and this fragment,
        // so views inflated here get that context instead of the host's.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
