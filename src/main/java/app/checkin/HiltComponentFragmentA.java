package app.checkin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.X_2;

import app.ui.BaseFragment;

/**
 * Hilt base for CheckInListFragment: holds a lazily built component manager and a context wrapper
 * created once per fragment.
 */
public abstract class HiltComponentFragmentA extends BaseFragment implements B7.b_2 {
    public volatile y7.e_2 componentManager;
    public y7.g_2.a_2 contextWrapper;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context W() {
        // Returns null only while there is no base context and contextInjected is false; otherwise
        // it builds or reuses the wrapper.
        if (super.W() == null && !this.contextInjected) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final Object e() {
        // Double-checked locking: the volatile field lets the second check see another thread's
        // manager, so only one is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new y7.e_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    public final void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new y7.g_2.a_2(super.W(), this);
            this.contextInjected = v7.a_2.a(super.W());
        }
    }

    @Override
    public final X_2 k() {
        return x7.a_2.b(this, super.k());
    }

    @Override
    public final void n0(Activity activity) {
        this.X = true;
        y7.g_2.a_2 componentContextWrapper = this.contextWrapper;
        boolean z = true;
        if (componentContextWrapper != null && y7.e_2.b(componentContextWrapper) != activity) {
            z = false;
        }
        B7.c_2.a(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // The injected flag lets this block run once, whichever of n0 or o0 comes first.
        if (!this.injected) {
            this.injected = true;
            // The casts check the component and fragment types.
            CheckInComponent component = (CheckInComponent) e();
            CheckInListFragment fragment = (CheckInListFragment) this;
        }
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            CheckInComponent component = (CheckInComponent) e();
            CheckInListFragment fragment = (CheckInListFragment) this;
        }
    }

    @Override
    public final LayoutInflater v0(Bundle bundle) {
        LayoutInflater v0 = super.v0(bundle);
        return v0.cloneInContext(new y7.g_2.a_2(v0, this));
    }
}
