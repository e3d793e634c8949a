package app.ministry7;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;

public abstract class HiltMinistryMemberFragment extends BaseFragment implements B7.b_2 {

    public y7.g_2.a_2 contextWrapper;
    public boolean wrapperInitialized;
    /**
     * Volatile so the unlocked first read in e() sees a fully built instance; it is created at
     * most once, under componentManagerLock.
     */
    public volatile y7.e_2 componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set on the first attach, so the entry point lookup runs once even when both n0 and o0 are
     * called.
     */
    public boolean injected = false;

    @Override
    public final Context W() {
        // Null only when the base context is null and wrapperInitialized is false; otherwise the
        // wrapper is built if needed and returned.
        if (super.W() == null && !wrapperInitialized) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new y7.e_2(this);
                }
            }
        }
        return componentManager.e();
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = new y7.g_2.a_2(super.W(), this);
            // Only the first call builds the wrapper and sets wrapperInitialized; later calls keep
            // both, even if the base context has changed since.
            wrapperInitialized = v7.a_2.a(super.W());
        }
    }

    @Override
    public final androidx.lifecycle.X_2 k() {
        return x7.a_2.b(this, super.k());
    }
    @Override
    public final void n0(Activity activity) {
        this.X = true;
        boolean matches;
        y7.g_2.a_2 wrapper = this.contextWrapper;
        if (wrapper == null) {
            matches = true;
        } else {
            // A first attach always passes; a later attach must pass the same activity instance
            // that y7.e_2.b gives for the existing wrapper.
            matches = y7.e_2.b(wrapper) == activity;
        }

        B7.c_2.a(matches,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component implements
            // MemberRoleEditFragmentEntryPoint and this is a MemberProfileFragment; getClass()
            // throws on a null entry point.
            MemberRoleEditFragmentEntryPoint entryPoint = (MemberRoleEditFragmentEntryPoint) e();
            MemberProfileFragment fragment = (MemberProfileFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            MemberRoleEditFragmentEntryPoint entryPoint = (MemberRoleEditFragmentEntryPoint) e();
            MemberProfileFragment fragment = (MemberProfileFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater v0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.v0(savedInstanceState);
        // Returns a clone bound to a new wrapper; the inflater from the base class is left as it
        // is.
        return inflater.cloneInContext(new y7.g_2.a_2(inflater, this));
    }
}
