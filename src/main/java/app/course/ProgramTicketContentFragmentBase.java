/*
 * Adds Hilt dependency-injection plumbing to the ticket content fragment. It wraps the fragment's
 * context in a cached wrapper, builds the fragment component lazily under a lock, and routes view
 * model creation and inflated views through Hilt. Either onAttach overload creates the wrapper
 * and, once per instance, fetches the component and casts this to ProgramTicketContentFragment.
 * After that, getContext and onGetLayoutInflater hand out Hilt-wrapped contexts.
 */
package app.course;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.support.ComponentManager;
import app.ui.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ProgramTicketContentFragmentBase extends BaseFragment implements ComponentManager {
    /**
     * Volatile so that, with the lock, generatedComponent publishes one fully built manager to
     * every thread.
     */
    public volatile FragmentComponentManager component;
    /**
     * Built once and kept; a later attach to another activity fails the check in
     * onAttach(Activity).
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from Hilt's FragmentGetContextFix flag; when true, getContext still returns the
     * wrapper after the base context is gone.
     */
    public boolean contextFlag;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to once per instance, since both attach overloads can run for one attach.
     */
    public boolean injected = false;

    /**
     * Returns null only when super.getContext() is null and contextFlag is false. Otherwise it returns the
     * single cached wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        // Creates the wrapper on demand if no attach has built it yet.
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // app.support.ComponentManager
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while the manager is missing, and the inner check
        // stops a second creation.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read from the base context rather than from the wrapper just made.
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Checked before initContextWrapper so a wrapper from an earlier attach is compared with
        // this activity; a mismatch throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            OtpResendClickListener injector = (OtpResendClickListener) generatedComponent();
            // The cast throws ClassCastException unless this instance is a
            // ProgramTicketContentFragment.
            ProgramTicketContentFragment programTicketContentFragment = (ProgramTicketContentFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // super.onAttach(context) may already have called the Activity overload, which set this
        // flag, so the work is not repeated.
        if (!this.injected) {
            this.injected = true;
            OtpResendClickListener injector = (OtpResendClickListener) generatedComponent();
            ProgramTicketContentFragment programTicketContentFragment = (ProgramTicketContentFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper context, so inflated views can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
