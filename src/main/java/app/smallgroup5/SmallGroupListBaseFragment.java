package app.smallgroup5;

import app.ui.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Subclasses must be RoleSelectFragment and e() must return an AlbumViewModel, or onAttach throws
 * ClassCastException.
 */
public abstract class SmallGroupListBaseFragment extends BaseFragment implements B7.b_2 {

    /**
     * Volatile so the double check in e() publishes a fully built manager.
     */
    public volatile y7.e_2 componentManager;
    public y7.g_2.a_2 componentContext;
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach this returns null unless disableGetContext is set; otherwise it returns
        // the wrapped context.
        if (super.getContext() == null && !disableGetContext) return null;
        initComponentContext();
        return componentContext;
    }

    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) { // Double check
                    componentManager = new y7.e_2(this);
                }
            }
        }
        return componentManager.e();
    }

    public final void initComponentContext() {
        // Runs only while componentContext is null, so the flag below is computed together with
        // the context.
        if (componentContext == null) {
            componentContext = new y7.g_2.a_2(super.getContext(), this);
            disableGetContext = v7.a_2.a(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x7.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@androidx.annotation.NonNull Activity activity) {
        super.onAttach(activity);
        // Fails with this message unless no component context exists yet or it resolves to this
        // same activity.
        B7.c_2.a(
                componentContext == null
                        || y7.e_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initComponentContext();
        if (!injected) {
            // Set before the casts, so a failing cast is not retried and whichever onAttach
            // overload runs second skips this block.
            injected = true;
            // Nothing to inject: only the component and fragment types are checked
            AlbumViewModel injector = (AlbumViewModel) e();
            RoleSelectFragment fragment = (RoleSelectFragment) this;
            // Throws NullPointerException if e() returned null.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject: only the component and fragment types are checked
            AlbumViewModel injector = (AlbumViewModel) e();
            RoleSelectFragment fragment = (RoleSelectFragment) this;
            injector.getClass();
        }
    }

    @androidx.annotation.NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see the new context built here.
        return inflater.cloneInContext(new y7.g_2.a_2(inflater, this));
    }
}
