package app.course.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;

public abstract class HiltFragmentBaseG extends BaseFragment implements B7.b_2 {
    public y7.g_2.a_2 contextWrapper;
    public volatile y7.e_2 fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean hasGeneratedContext;
    public boolean injected = false;

    /**
     * Returns null before any base context exists, unless one was generated. Otherwise it returns
     * the wrapper, never the raw context.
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
        // Double-checked with a volatile field and a lock, so concurrent callers get one manager.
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
     * Created once from the current base context. Later calls reuse it.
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
        // Passes on first attach, when no wrapper exists. The message covers re-attachment with a
        // different context.
        B7.c_2.a(componentContextWrapper == null || y7.e_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Shared with o0, so whichever attach path runs first does the one-time resolution.
        if (!this.injected) {
            this.injected = true;
            // The component only has to resolve; it injects no members into the fragment.
            AddPartnerFragment_GeneratedInjector injector = (AddPartnerFragment_GeneratedInjector) this.e();
            // Throws ClassCastException unless this is an AddPartnerFragment.
            AddPartnerFragment fragment = (AddPartnerFragment) this;
        }
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AddPartnerFragment_GeneratedInjector injector = (AddPartnerFragment_GeneratedInjector) this.e();
            AddPartnerFragment fragment = (AddPartnerFragment) this;
        }
    }

    @Override
    public final LayoutInflater v0(Bundle bundle) {
        LayoutInflater layoutInflater = super.v0(bundle);
        // Clones the inflater with a fresh wrapper each time rather than the cached one.
        return layoutInflater.cloneInContext(new y7.g_2.a_2(layoutInflater, this));
    }
}
