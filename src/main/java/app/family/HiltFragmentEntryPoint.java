package app.family;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;

/**
 * Same pattern as HiltFragment, for FamilyUserAddFragment. EntryPointMarker declares no methods,
 * so this base only checks types and injects nothing.
 */
public abstract class HiltFragmentEntryPoint
extends BaseFragment
implements B7.b_2 {
    public volatile y7.e_2 componentManager;
    public y7.g_2.a_2 contextWrapper;
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    public boolean injected;

    public HiltFragmentEntryPoint() {
        this.injected = false;
    }

    @Override
    public final Context W() {
        if (super.W() == null && !this.disableGetContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object e() {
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
        B7.c_2.a(contextWrapper == null || y7.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // The flag is set first, so the checks run at most once per instance.
        if (this.injected) return;
        this.injected = true;
        // Throws ClassCastException if the component is not an EntryPointMarker or this is not a
        // FamilyUserAddFragment.
        EntryPointMarker entryPoint = (EntryPointMarker) this.e();
        FamilyUserAddFragment fragment = (FamilyUserAddFragment) this;
        // Throws only if entryPoint is null. It calls no component method.
        entryPoint.getClass();
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        this.initContextWrapper();
        if (this.injected) return;
        this.injected = true;
        EntryPointMarker entryPoint = (EntryPointMarker) this.e();
        FamilyUserAddFragment fragment = (FamilyUserAddFragment) this;
        entryPoint.getClass();
    }

    @Override
    public final LayoutInflater v0(Bundle bundle) {
        LayoutInflater inflater = super.v0(bundle);
        return inflater.cloneInContext(new y7.g_2.a_2(inflater, this));
    }
}
