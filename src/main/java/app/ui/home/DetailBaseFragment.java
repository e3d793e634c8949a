package app.ui.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.X_2;

import app.ui.BaseFragment;

public abstract class DetailBaseFragment extends BaseFragment implements B7.b_2 {

    public volatile y7.e_2 componentCache;

    public y7.g_2.a_2 componentContextWrapper;

    public boolean contextInjected;

    public final Object componentLockFragment = new Object();

    public boolean injectedFragment = false;

    @Override
    public final Context W() {
        // Returns null only when there is no host context and none was injected. Otherwise the
        // wrapper is built on demand.
        if (super.W() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return componentContextWrapper;
    }


    @Override
    public final Object e() {
        // This uses double-checked locking, and volatile makes the unlocked read see a fully built
        // cache.
        if (componentCache == null) {
            Object obj = componentLockFragment;
            synchronized (obj) {
                if (componentCache == null) {
                    componentCache = new y7.e_2(this);
                }
            }
        }
        return componentCache.e();
    }

    public final void initContextWrapper() {
        // The wrapper is built once, and later calls keep the first one.
        if (componentContextWrapper == null) {
            componentContextWrapper = new y7.g_2.a_2(super.W(), this);
            contextInjected = v7.a_2.a(super.W());
        }
    }

    @Override
    public final X_2 k() {
        return x7.a_2.b(this, super.k());
    }

    @Override
    public final void n0(Activity activity) {
        X = true;
        y7.g_2.a_2 contextWrapper = componentContextWrapper;
        // A second attach must use the activity the wrapper was built around. A different one
        // fails with this message.
        B7.c_2.a(contextWrapper == null || y7.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag keeps injection to a single run, whichever attach path comes first. The cast
        // throws unless this is a GroupListFragment, and getClass() throws on a null component.
        if (!injectedFragment) {
            injectedFragment = true;
            RangeRepository hiltFragment = (RangeRepository) e();
            GroupListFragment activityHiltFragmentimpl = (GroupListFragment) this;
            hiltFragment.getClass();
        }
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        initContextWrapper();
        if (!injectedFragment) {
            injectedFragment = true;
            RangeRepository hiltFragment = (RangeRepository) e();
            GroupListFragment modulecomponent = (GroupListFragment) this;
            hiltFragment.getClass();
        }
    }

    @Override
    public final LayoutInflater v0(Bundle bundle) {
        LayoutInflater original = super.v0(bundle);
        // Every inflater gets a new wrapper, not the cached componentContextWrapper.
        return original.cloneInContext(new y7.g_2.a_2(original, this));
    }
}
