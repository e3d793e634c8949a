package app.fragment2;

import app.ui.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Wraps the fragment's context for injection and builds its component lazily, at most once per
 * instance.
 */
public abstract class BaseInjectedFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public android.content.ContextWrapper componentBuilder;

    public boolean injected;

    // Lazily initialized to avoid member initialization during construction.
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public final void initInjection() {
        // The wrapper is built only once, around the super context current at that moment.
        // injected records the fix flag for that same context.
        if (componentBuilder == null) {
            Context context = super.getContext();
            componentBuilder = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the super context is null, and null is returned. If the fix flag is set,
        // the wrapper is returned instead and may have been built around null.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initInjection();
        return componentBuilder;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper builder = componentBuilder;
        // Re-attaching to a different activity fails here, because the existing wrapper still
        // points at the first one.
        Preconditions.checkState(
                (builder == null || FragmentComponentManager.findActivity(componentBuilder) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
        initInjection();
        // injectionDone makes the component lookup run once, whichever onAttach overload is called
        // first.
        if (!injectionDone) {
            injectionDone = true;
            // Only the component and fragment types are checked here.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // Throws ClassCastException unless this is an AppointmentDetailFragment and the
            // component is a FragmentComponent.
            AppointmentDetailFragment fragment = (AppointmentDetailFragment) this;
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so a thread that skips the lock
        // still sees a fully built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        initInjection();
        if (!injectionDone) {
            injectionDone = true;
            // Only the component and fragment types are checked here.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            AppointmentDetailFragment fragment = (AppointmentDetailFragment) this;
        }
    }

    /**
     * Returns a {@link LayoutInflater} cloned from the one from the super class except that its
     * context is wrapped to be a {@link ViewComponentManager.FragmentContextWrapper} wrapping the {@link Context} this
     * Hilt {@link Fragment} would return through {@link #getContext()}. This needs to be overridden
     * because otherwise the {@link Context} of the original {@link LayoutInflater} will be used which
     * will miss the injection information.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
