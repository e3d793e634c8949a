package app.resources4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.X_2;

import app.ui.BaseFragment;

/**
 * Both attach paths, n0 and o0, set injected first, so the body runs at most once per instance
 * even when both are called.
 */
public abstract class InjectingSearchFragment extends BaseFragment implements B7.b_2 {

    public volatile y7.e_2 componentManager;

    public final Object componentLock = new Object();

    public y7.g_2.a_2 contextWrapper;

    public boolean contextWrapperReady;

    public boolean injected = false;

    @Override
    public final Context W() {
        // Returns null only while the base context is null and contextWrapperReady is false.
        // Otherwise the wrapper is returned.
        if (super.W() == null && !this.contextWrapperReady) {
            return null;
        } else {
            this.initializeContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking on the volatile field, so one manager per fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new y7.e_2(this);
                }
            }
        }

        return this.componentManager.e();
    }

    public final void initializeContextWrapper() {
        // Built once. Later calls keep the first wrapper and its contextWrapperReady value.
        if (this.contextWrapper == null) {
            contextWrapper = new y7.g_2.a_2(super.W(), this);
            contextWrapperReady = v7.a_2.a(super.W());
        }
    }

    @Override
    public final X_2 k() {
        return x7.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void n0(Activity activity) {
        super.X = true;

        y7.g_2.a_2 temp = contextWrapper;

        // Passes only when no wrapper exists yet or y7.e_2.b of the existing wrapper is this
        // activity.
        B7.c_2.a(temp == null || y7.e_2.b(temp) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeContextWrapper();

        // The casts need an AlbumBindingListener component and a SearchFragment subclass, or they
        // throw ClassCastException.
        if (!injected) {
            injected = true;
            AlbumBindingListener injector = (AlbumBindingListener) e();
            SearchFragment fragment = (SearchFragment) this;
            // Nothing is injected here; only the casts and the null check run.
            injector.getClass();
        }
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);

        initializeContextWrapper();

        if (!injected) {
            injected = true;
            AlbumBindingListener injector = (AlbumBindingListener) e();
            SearchFragment fragment = (SearchFragment) this;
            // Nothing is injected here; only the casts and the null check run.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater v0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.v0(savedInstanceState);

        return layoutInflater.cloneInContext(new y7.g_2.a_2(layoutInflater, this));
    }
}
