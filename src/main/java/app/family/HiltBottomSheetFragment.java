/*
 * Hilt base for bottom sheet dialogs in which one class serves three subclasses, selected by
 * variant. Variant 0 injects a ChurchInfoDialogFragment through FragmentInjector, variant 1 passes
 * a CounselingNavigator to Listener.onChanged, and any other value goes to
 * SelectionComponent.attachFragment as a DetailsConfirmDialogFragment. On attach it calls super,
 * checks that any existing wrapper belongs to the same activity, builds the context wrapper, then
 * injects once through the lazily created component. getContext and onGetLayoutInflater hand out
 * wrappers from createContextWrapper, and the view model factory comes from
 * DefaultViewModelFactories. An instance that is not the class its variant casts to throws
 * ClassCastException on attach.
 */
package app.family;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;

import app.listener.CounselingNavigator;
import app.listener.Listener;
import app.selection.DetailsConfirmDialogFragment;
import app.selection.SelectionComponent;
import app.hilt.FragmentComponentManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    // Selects which subclass is injected and through which generated component.
    public final int variant;
    /**
     * Set once, from FragmentGetContextFix, when the wrapper is first built. While true, getContext() returns the
     * wrapper even if super.getContext() is null.
     */
    public boolean disableGetContext;
    /**
     * Set before the injection call, so injection runs at most once per instance even if both onAttach
     * methods run. If injection throws, it is not retried.
     */
    public boolean injected;
    /**
     * Guards the creation of componentManager and is shared by all three component paths.
     */
    public final Object componentLock;
    /**
     * Built lazily from super.getContext() by one of the three init methods, then kept and never
     * reset.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Null until the first generatedComponent call, and never replaced afterward.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * The no-argument constructor picks variant 0. A subclass that needs variant 1 or another
     * value must call the int constructor, since variant is final.
     */
    public HiltBottomSheetFragment() {
        this(0);
    }

    public HiltBottomSheetFragment(int variant) {
        super();
        this.variant = variant;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Double-checked creation. componentManager is volatile, so at most one FragmentComponentManager is made per
     * instance, even under concurrent calls.
     */
    private final Object componentForChurchInfo() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Same body as componentForChurchInfo; variant 1 reaches it through generatedComponent.
     */
    private final Object componentForCounseling() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * The three branches make the same null test and differ only in which init method runs, and
     * those three have identical bodies. Example: the first call after attach builds the wrapper
     * and returns it. After detach super.getContext() is null, so the call returns null unless
     * disableGetContext was set true, and then the old wrapper comes back.
     */
    @Override
    public final Context getContext() {
        switch (this.variant) {
            case 0: {
                // Returns null only while super.getContext() is null and disableGetContext is false.
                if (super.getContext() == null && !this.disableGetContext) {
                    return null;
                }
                // When disableGetContext is true the wrapper already exists, since the flag is set
                // only together with it, so this call does nothing.
                this.initContextWrapperAlt();
                return this.contextWrapper;
            }
            case 1: {
                if (super.getContext() == null && !this.disableGetContext) {
                    return null;
                }
                this.initContextWrapper();
                return this.contextWrapper;
            }
            default: {
                if (super.getContext() == null && !this.disableGetContext) {
                    return null;
                }
                this.initContextWrapperOther();
                return this.contextWrapper;
            }
        }
    }

    /**
     * The body runs only while contextWrapper is null. The wrapper and the flag therefore come
     * from the first base context seen and are never refreshed.
     */
    public void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical to initContextWrapper; variant 0 uses it in getContext and in both onAttach
     * methods.
     */
    public void initContextWrapperAlt() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical again; every variant other than 0 and 1 uses it.
     */
    public void initContextWrapperOther() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * All three branches lazily create the same single componentManager and return its
     * generatedComponent. The default branch inlines the helpers' body.
     */
    @Override
    public final Object generatedComponent() {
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
                            this.componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentManager.generatedComponent();
            }
        }
    }

    /**
     * The three branches are identical: each wraps the fragment's default factory with
     * DefaultViewModelFactories.getFragmentFactory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 1: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            default: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
        }
    }

    /**
     * For every variant the order is: super.onAttach, then the same-activity check, then the
     * wrapper, then a one-time injection.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (this.variant) {
            case 0: {
                super.onAttach(activity);
                android.content.ContextWrapper contextWrapper = this.contextWrapper;
                // Passes when no wrapper exists yet, or when the wrapper's activity is this
                // activity. A fragment reattached to a different activity fails here, before any
                // injection.
                Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initContextWrapperAlt();
                if (this.injected) return;
                this.injected = true;
                ((FragmentInjector) this.generatedComponent()).injectFragment((ChurchInfoDialogFragment) this);
                return;
            }
            case 1: {
                super.onAttach(activity);
                android.content.ContextWrapper contextWrapper = this.contextWrapper;
                Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initContextWrapper();
                if (this.injected) return;
                // Variant 1 passes itself, cast to CounselingNavigator, to the component's
                // onChanged.
                this.injected = true;
                ((Listener) this.generatedComponent()).onChanged((CounselingNavigator) this);
                return;
            }
        }
        // Every variant other than 0 and 1 continues here after the switch, because the two cases
        // return.
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapperOther();
        if (this.injected) return;
        this.injected = true;
        ((SelectionComponent) this.generatedComponent()).attachFragment((DetailsConfirmDialogFragment) this);
    }

    /**
     * Listing the default label first does not change dispatch, since switch selects by value.
     * Variant 0 still goes to case 0 and variant 2 to default.
     */
    @Override
    public void onAttach(Context context) {
        // Unlike onAttach(Activity), this path has no Activity check. Case 1 is the last label and has no body, so
        // it leaves the switch and runs the code below.
        switch (this.variant) {
            default: {
                super.onAttach(context);
                this.initContextWrapperOther();
                if (this.injected) return;
                this.injected = true;
                ((SelectionComponent) this.generatedComponent()).attachFragment((DetailsConfirmDialogFragment) this);
                return;
            }
            case 0: {
                super.onAttach(context);
                this.initContextWrapperAlt();
                if (this.injected) return;
                this.injected = true;
                ((FragmentInjector) this.generatedComponent()).injectFragment((ChurchInfoDialogFragment) this);
                return;
            }
            case 1:
        }
        super.onAttach(context);
        this.initContextWrapper();
        if (this.injected) return;
        this.injected = true;
        ((Listener) this.generatedComponent()).onChanged((CounselingNavigator) this);
    }

    /**
     * All branches behave alike. Each wraps the inflater from super together with this fragment
     * and clones the inflater into that wrapper, so views inflated through it get the wrapper as
     * their context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (this.variant) {
            case 0: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                // Each call makes a new wrapper around the inflater instead of reusing
                // contextWrapper.
                return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
