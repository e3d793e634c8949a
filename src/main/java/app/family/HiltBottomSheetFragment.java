package app.family;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.listener.CounselingNavigator;
import app.listener.Listener;
import app.selection.DetailsConfirmDialogFragment;
import app.selection.SelectionComponent;

/**
 * Shared base for three bottom-sheet fragments. The variant picks the subclass this is cast to and
 * the component interface that receives it: 0 is ChurchInfoDialogFragment, 1 is
 * CounselingNavigator, and any other value is DetailsConfirmDialogFragment. A wrong variant throws
 * ClassCastException.
 */
public abstract class HiltBottomSheetFragment extends com.google.android.material.bottomsheet.c_2 implements B7.b_2 {
    // Selects which subclass is injected and through which generated component.
    public final int variant;
    /**
     * Set once, from v7.a_2.a, when the wrapper is first built. While true, W() returns the
     * wrapper even if super.W() is null.
     */
    public boolean disableGetContext;
    /**
     * Set before the injection call, so injection runs at most once per instance even if both n0
     * and o0 run. If injection throws, it is not retried.
     */
    public boolean injected;
    public final Object componentLock;
    public y7.g_2.a_2 contextWrapper;
    public volatile y7.e_2 componentManager;

    public HiltBottomSheetFragment(int variant) {
        super();
        this.variant = variant;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Double-checked creation. componentManager is volatile, so at most one y7.e_2 is made per
     * instance, even under concurrent calls.
     */
    private final Object componentForChurchInfo() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new y7.e_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    private final Object componentForCounseling() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new y7.e_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final Context W() {
        // All branches behave the same and differ only in which init method they call.
        switch (this.variant) {
            case 0: {
                // Returns null only while super.W() is null and disableGetContext is false.
                if (super.W() == null && !this.disableGetContext) {
                    return null;
                }
                this.initContextWrapperAlt();
                return this.contextWrapper;
            }
            case 1: {
                if (super.W() == null && !this.disableGetContext) {
                    return null;
                }
                this.initContextWrapper();
                return this.contextWrapper;
            }
            default: {
                if (super.W() == null && !this.disableGetContext) {
                    return null;
                }
                this.initContextWrapperOther();
                return this.contextWrapper;
            }
        }
    }

    /**
     * Acts on the first call only. Later calls keep the first wrapper and the first
     * disableGetContext value.
     */
    public void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new y7.g_2.a_2(super.W(), this);
            this.disableGetContext = v7.a_2.a(super.W());
        }
    }

    public void initContextWrapperAlt() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new y7.g_2.a_2(super.W(), this);
            this.disableGetContext = v7.a_2.a(super.W());
        }
    }

    public void initContextWrapperOther() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new y7.g_2.a_2(super.W(), this);
            this.disableGetContext = v7.a_2.a(super.W());
        }
    }

    @Override
    public final Object e() {
        switch (this.variant) {
            case 0: {
                return this.componentForChurchInfo();
            }
            case 1: {
                return this.componentForCounseling();
            }
            default: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = new y7.e_2(this);
                        }
                    }
                }
                return this.componentManager.e();
            }
        }
    }

    @Override
    public final androidx.lifecycle.X_2 k() {
        switch (this.variant) {
            case 0: {
                return x7.a_2.b(this, super.k());
            }
            case 1: {
                return x7.a_2.b(this, super.k());
            }
            default: {
                return x7.a_2.b(this, super.k());
            }
        }
    }

    @Override
    public final void n0(Activity activity) {
        switch (this.variant) {
            case 0: {
                this.X = true;
                y7.g_2.a_2 contextWrapper = this.contextWrapper;
                // Throws with the quoted message only when a wrapper already exists around a
                // different Activity. The first call, with no wrapper yet, always passes.
                B7.c_2.a(contextWrapper == null || y7.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initContextWrapperAlt();
                if (this.injected) return;
                // Requires variant 0 to be used only by ChurchInfoDialogFragment; otherwise the
                // cast fails.
                this.injected = true;
                ((FragmentInjector) this.e()).injectFragment((ChurchInfoDialogFragment) this);
                return;
            }
            case 1: {
                this.X = true;
                y7.g_2.a_2 contextWrapper = this.contextWrapper;
                B7.c_2.a(contextWrapper == null || y7.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initContextWrapper();
                if (this.injected) return;
                this.injected = true;
                ((Listener) this.e()).onChanged((CounselingNavigator) this);
                return;
            }
        }
        // Every variant other than 0 and 1 reaches this code.
        this.X = true;
        y7.g_2.a_2 contextWrapper = this.contextWrapper;
        B7.c_2.a(contextWrapper == null || y7.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapperOther();
        if (this.injected) return;
        this.injected = true;
        ((SelectionComponent) this.e()).attachFragment((DetailsConfirmDialogFragment) this);
    }

    @Override
    public final void o0(Context context) {
        // Unlike n0, this path has no Activity check. Case 1 is the last label and has no body, so
        // it leaves the switch and runs the code below.
        switch (this.variant) {
            default: {
                super.o0(context);
                this.initContextWrapperOther();
                if (this.injected) return;
                this.injected = true;
                ((SelectionComponent) this.e()).attachFragment((DetailsConfirmDialogFragment) this);
                return;
            }
            case 0: {
                super.o0(context);
                this.initContextWrapperAlt();
                if (this.injected) return;
                this.injected = true;
                ((FragmentInjector) this.e()).injectFragment((ChurchInfoDialogFragment) this);
                return;
            }
            case 1:
        }
        super.o0(context);
        this.initContextWrapper();
        if (this.injected) return;
        this.injected = true;
        ((Listener) this.e()).onChanged((CounselingNavigator) this);
    }

    @Override
    public final LayoutInflater v0(Bundle bundle) {
        switch (this.variant) {
            case 0: {
                LayoutInflater inflater = super.v0(bundle);
                // Each call makes a new y7.g_2.a_2 around the inflater instead of reusing
                // contextWrapper.
                return inflater.cloneInContext(new y7.g_2.a_2(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.v0(bundle);
                return inflater.cloneInContext(new y7.g_2.a_2(inflater, this));
            }
        }
        LayoutInflater inflater = super.v0(bundle);
        return inflater.cloneInContext(new y7.g_2.a_2(inflater, this));
    }
}
