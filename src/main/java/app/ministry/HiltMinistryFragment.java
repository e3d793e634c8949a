package app.ministry;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di2.BaseContentFragment;

import id.norrilor.android.feature.ministry.MinistryFragment;

/**
 * The component manager and the wrapped context are each created at most once. Injection also runs
 * at most once, whichever attach callback comes first.
 */
public abstract class HiltMinistryFragment extends BaseContentFragment implements B7.b_2 {
    public volatile y7.e_2 generatedComponentManager;
    public y7.g_2.a_2 componentContext;
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    public boolean injected = false;


    @Override
    public final Context W() {
        // Returns null only when there is no base context and disableGetContext is false. In every
        // other case it returns the wrapped context.
        if(super.W() == null && !this.disableGetContext) {
           return null;
        }

        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object e() {
        // The same double-checked lock as the activity, so concurrent callers share one manager.
        if(this.generatedComponentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if(this.generatedComponentManager == null) {
                    this.generatedComponentManager = new y7.e_2(this);
                }
            }
        }

        return this.generatedComponentManager.e();
    }

    public final void initComponentContext() {
        // This runs once. Both the wrapper and disableGetContext are fixed from the first base
        // context seen.
        if(this.componentContext == null) {
            Context context = super.W();
            this.componentContext = new y7.g_2.a_2(context, this);
            this.disableGetContext = v7.a_2.a(super.W());
        }
    }

    @Override
    public final androidx.lifecycle.X_2 k() {
        return x7.a_2.b(this, super.k());
    }

    @Override
    public final void n0(Activity activity) {
        this.X = true;
        y7.g_2.a_2 currentContext = this.componentContext;
        // A repeat attach must use the activity the stored context already wraps, so a retained
        // fragment attached elsewhere fails this check.
        B7.c_2.a(currentContext == null || y7.e_2.b(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        // The flag stops injection from running a second time when both attach callbacks fire.
        if(!this.injected) {
            this.injected = true;
            BaseFragment3 component = (BaseFragment3) this.e();
            MinistryFragment fragment = (MinistryFragment) this;
            component.getClass();
        }

    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        this.initComponentContext();
        if(!this.injected) {
            this.injected = true;
            BaseFragment3 component = (BaseFragment3) this.e();
            MinistryFragment fragment = (MinistryFragment) this;
            component.getClass();
        }

    }

    @Override
    public final LayoutInflater v0(Bundle p1) {
        LayoutInflater inflater = super.v0(p1);
        // Views inflated here resolve this fragment's wrapped context instead of the plain
        // activity context.
        return inflater.cloneInContext(new y7.g_2.a_2(inflater, this));
    }
}
