package app.smallgroup.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;

/**
 * Base for the view answer fragment. It builds its component lazily, wraps its context once, and
 * runs the attach-time cast only once.
 */
public abstract class HiltViewAnswerFragment extends BaseFragment implements B7.b_2 {
    public volatile y7.e_2 componentManager;
    public y7.g_2.a_2 componentContext;
    public boolean contextFromParent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context W() {
        // Returns null when the parent has no context and the flag from initContext is false,
        // instead of wrapping a null context.
        if (super.W() == null && !this.contextFromParent) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final Object e() {
        // The volatile field plus a second check under the lock means concurrent first calls
        // create only one manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new y7.e_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    public final void initContext() {
        if (this.componentContext == null) {
            this.componentContext = new y7.g_2.a_2(super.W(), this);
            this.contextFromParent = v7.a_2.a(super.W());
        }
    }

    @Override
    public final androidx.lifecycle.X_2 k() {
        return x7.a_2.b(this, super.k());
    }

    @Override
    public final void n0(Activity activity) {
        this.X = true;
        y7.g_2.a_2 componentContextWrapper = this.componentContext;
        boolean contextMatches = true;
        // The first attach, with no wrapper yet, always passes. A later attach to a different
        // activity fails the check.
        if (componentContextWrapper != null && y7.e_2.b(componentContextWrapper) != activity) {
            contextMatches = false;
        }
        B7.c_2.a(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // The flag limits the cast to one run across both attach callbacks, whichever comes first.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            ViewAnswerEntryPoint injector = (ViewAnswerEntryPoint) e();
            ViewAnswerFragment fragment = (ViewAnswerFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            ViewAnswerEntryPoint injector = (ViewAnswerEntryPoint) e();
            ViewAnswerFragment fragment = (ViewAnswerFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater v0(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.v0(bundle);
        return onGetLayoutInflater.cloneInContext(new y7.g_2.a_2(onGetLayoutInflater, this));
    }
}
