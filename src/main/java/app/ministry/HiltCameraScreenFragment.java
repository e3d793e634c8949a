package app.ministry;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;

/**
 * Creates the manager and wrapped context lazily. Injection goes into this fragment as a
 * MinistryInfoFragment, so subclasses must be of that type.
 */
public abstract class HiltCameraScreenFragment extends BaseFragment implements B7.b_2 {
    public volatile y7.e_2 generatedComponentManager;
    public y7.g_2.a_2 componentContext;
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context W() {
        // Null only when there is no base context and disableGetContext is false.
        if (super.W() == null && !this.disableGetContext) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final Object e() {
        // The volatile field plus a second check under the lock ensure only one manager is ever
        // created.
        if (this.generatedComponentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new y7.e_2(this);
                }
            }
        }

        return this.generatedComponentManager.e();
    }

    public final void initComponentContext() {
        // Only the first base context builds the wrapper and sets disableGetContext. Later calls
        // change nothing.
        if (this.componentContext == null) {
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
        // Reattaching to a different activity than the stored context wraps fails this check.
        B7.c_2.a(currentContext == null || y7.e_2.b(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        // The flag is set before injecting, so whichever attach callback runs second skips
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((LoadTokenBlock)this.e()).inject((MinistryInfoFragment) this);

        }
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        this.initComponentContext();
        // This path covers attachment through a Context. The shared flag keeps injection single.
        if (!this.injected) {
            this.injected = true;
            ((LoadTokenBlock)this.e()).inject((MinistryInfoFragment) this);
        }
    }

    @Override
    public final LayoutInflater v0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.v0(savedInstanceState);
        // Views inflated here use this fragment's wrapped context.
        return inflater.cloneInContext(new y7.g_2.a_2(inflater, this));
    }
}
