package app.course.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;

public abstract class HiltFragmentBaseE extends BaseFragment implements B7.b_2 {
    public y7.g_2.a_2 contextWrapper;
    public volatile y7.e_2 fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean hasGeneratedContext;
    public boolean injected = false;

    /**
     * Returns null until a base context exists, unless one was generated. Otherwise it returns the
     * wrapper, never the raw context.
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
        // One manager per fragment. The volatile field and the lock keep double-checked creation
        // correct across threads.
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
     * Built once from the context present at that moment. Later calls keep the first wrapper.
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
        // Passes on first attach, when no wrapper exists yet. The message covers a later attach
        // with a different context.
        B7.c_2.a(componentContextWrapper == null || y7.e_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Shared with o0, so whichever attach path runs first does the one-time resolution.
        if (!this.injected) {
            this.injected = true;
            // The component only has to resolve; it injects no members into the fragment.
            FamilyUserAddFragment_GeneratedInjector injector = (FamilyUserAddFragment_GeneratedInjector) this.e();
            // Throws ClassCastException unless this is a FamilyUserAddFragment.
            FamilyUserAddFragment fragment = (FamilyUserAddFragment) this;
        }
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FamilyUserAddFragment_GeneratedInjector injector = (FamilyUserAddFragment_GeneratedInjector) this.e();
            FamilyUserAddFragment fragment = (FamilyUserAddFragment) this;
        }
    }

    @Override
    public final LayoutInflater v0(Bundle bundle) {
        LayoutInflater layoutInflater = super.v0(bundle);
        // Each inflation clones with a new wrapper around the inflater, not the cached
        // contextWrapper.
        return layoutInflater.cloneInContext(new y7.g_2.a_2(layoutInflater, this));
    }
}
