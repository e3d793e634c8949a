/*
 * Base fragment that provides a Hilt dependency component. It wraps the fragment's context and
 * layout inflater so that lookups resolve against that component, builds the component manager
 * lazily, and runs a one-time injection step on first attach. getContext and both onAttach
 * overloads call initializeComponent, so the wrapped context is created once and then reused.
 */
package app.signup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import app.hilt.FragmentComponentManager;
import app.support.CardViewHelper;
import app.support.ComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.BaseFragment;

import flags.FragmentContextFixKt;

public abstract class HiltBaseFragment extends BaseFragment implements ComponentManager {
    public ContextWrapper componentContext;
    /**
     * Read from the fragment-context fix flag; when it is true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean hasBaseContext;
    public final Object componentLock;
    /**
     * Volatile so that the double-checked locking in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Makes the injection step run at most once, whichever onAttach overload is called first.
     */
    public boolean injected;

    public HiltBaseFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initializeComponent() {
        // Only the first call builds the wrapper; later calls keep it even if the base context has
        // changed.
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
            this.hasBaseContext = FragmentContextFixKt.isFragmentContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the flag off, there is no base context to wrap, so
        // null is returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initializeComponent();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the component wrapper, so views inflated by this fragment
        // resolve against its component.
        return baseLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Throws if a wrapper already exists around a different activity, which happens when a
        // fragment is re-attached to a new activity.
        CardViewHelper.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponent();
        if (!this.injected) {
            this.injected = true;
            // the casts check the component and fragment types
            ErrorRetryCallback injector = (ErrorRetryCallback) generatedComponent();
            ConfirmDialogFragment fragment = (ConfirmDialogFragment) this;
            // getClass works here only as a null check on the component; no members are injected.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponent();
        if (!this.injected) {
            this.injected = true;
            // the casts check the component and fragment types
            ErrorRetryCallback injector = (ErrorRetryCallback) generatedComponent();
            ConfirmDialogFragment fragment = (ConfirmDialogFragment) this;
            injector.getClass();
        }
    }
}
