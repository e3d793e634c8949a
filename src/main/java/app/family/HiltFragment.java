package app.family;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;

/**
 * Injection base used only by EditFamilyFragment. The component from e() must implement
 * SpouseInfoCallback; otherwise the cast throws.
 */
public abstract class HiltFragment
extends BaseFragment
implements B7.b_2 {
    public volatile y7.e_2 componentManager;
    public y7.g_2.a_2 contextWrapper;
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    public boolean injected;

    public HiltFragment() {
        this.injected = false;
    }

    @Override
    public final Context W() {
        // Returns null only while super.W() is null and disableGetContext is false. Otherwise it
        // keeps returning the one wrapper built on first use.
        if (super.W() == null && !this.disableGetContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object e() {
        // The volatile field plus the lock ensure that at most one y7.e_2 is created per fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new y7.e_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new y7.g_2.a_2(super.W(), this);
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
        y7.g_2.a_2 contextWrapper = this.contextWrapper;
        // Throws with the quoted message if a wrapper already exists around another Activity.
        B7.c_2.a(contextWrapper == null || y7.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Whichever of n0 or o0 runs first injects, and the other skips. The flag is set before
        // the call.
        if (this.injected) return;
        this.injected = true;
        ((SpouseInfoCallback) this.e()).onSpouseInfo((EditFamilyFragment) this);
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        this.initContextWrapper();
        if (this.injected) return;
        this.injected = true;
        ((SpouseInfoCallback) this.e()).onSpouseInfo((EditFamilyFragment) this);
    }

    @Override
    public final LayoutInflater v0(Bundle bundle) {
        LayoutInflater inflater = super.v0(bundle);
        return inflater.cloneInContext(new y7.g_2.a_2(inflater, this));
    }
}
