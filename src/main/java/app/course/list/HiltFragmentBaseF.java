package app.course.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;

public abstract class HiltFragmentBaseF extends BaseFragment implements B7.b_2 {
    public y7.g_2.a_2 contextWrapper;
    public volatile y7.e_2 fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean hasGeneratedContext;
    public boolean injected = false;

    /**
     * Returns null while there is no base context and none was generated. Otherwise it always
     * returns the wrapper.
     */
    @Override
    public final Context W() {
        if (super.W() == null && !this.hasGeneratedContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object e() {
        // Volatile field plus lock, so only one manager is ever created for this fragment, even
        // across threads.
        if (this.fragmentComponentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new y7.e_2(this);
                }
            }
        }
        return this.fragmentComponentManager.e();
    }

    /**
     * Wraps the context present on first call. Later base contexts are not picked up.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new y7.g_2.a_2(super.W(), this);
            this.hasGeneratedContext = v7.a_2.a(super.W());
        }
    }

    @Override
    public final androidx.lifecycle.X_2 k() {
        return x7.a_2.b(this, super.k());
    }

    @Override
    public final void n0(Activity activity) {
        this.X = true;
        y7.g_2.a_2 componentContextWrapper = this.contextWrapper;
        // Holds on first attach because no wrapper exists yet. The message covers re-attachment
        // with another context.
        B7.c_2.a(componentContextWrapper == null || y7.e_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The flag is shared with o0, so resolution happens once whichever attach path comes
        // first.
        if (!this.injected) {
            this.injected = true;
            // The component only has to resolve; it injects no members into the fragment.
            OtpScreenBase_GeneratedInjector injector = (OtpScreenBase_GeneratedInjector) this.e();
            // Throws ClassCastException unless this is an OtpScreenBase.
            OtpScreenBase fragment = (OtpScreenBase) this;
        }
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            OtpScreenBase_GeneratedInjector injector = (OtpScreenBase_GeneratedInjector) this.e();
            OtpScreenBase fragment = (OtpScreenBase) this;
        }
    }

    @Override
    public final LayoutInflater v0(Bundle bundle) {
        LayoutInflater layoutInflater = super.v0(bundle);
        // Every inflation gets its own new wrapper, separate from contextWrapper.
        return layoutInflater.cloneInContext(new y7.g_2.a_2(layoutInflater, this));
    }
}
