/*
 * The component manager is built lazily under double-checked locking and yields the generated
 * component. On attach, that component is cast to the entry point for the variant and its inject
 * method is called with this object cast to the matching subclass. A subclass must therefore be an
 * AnswerKeyListener for variant 0 and a SupportCreateCategoryDialog otherwise. Attach also builds
 * the context wrapper once, and getContext reuses it. Each layout inflation gets a fresh wrapper.
 */
package app.ministry2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.support.CardViewHelper;
import app.support.ComponentManager;
import flags.FragmentContextFixKt;
import android.content.ContextWrapper;
import app.hilt.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import support.SupportCreateCategoryDialog;
import support.SupportDetailEntryPoint;

/**
 * Base Hilt bottom sheet that injects itself on attach, supplies a
 * {@link ContextWrapper component context} and Hilt-aware ViewModel factory.
 */
public abstract class HiltBottomSheetBase extends BottomSheetDialogFragment
        implements ComponentManager {

    /**
     * Monitor that guards only the creation of componentManager.
     */
    public final Object componentLock;
    /**
     * Volatile so that the unlocked null check in double-checked locking sees a fully constructed
     * manager under the Java memory model.
     */
    public volatile FragmentComponentManager componentManager;
    /** 0 injects through {@link AnswerFocusListener}, any other value through {@link SupportDetailEntryPoint}. */
    public final int variant;
    /**
     * Null until first built from the host context; once set, it is never replaced.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from the fragment context fix check; when true, getContext keeps returning the wrapper
     * even after the host context is gone.
     */
    public boolean contextInjected;
    /**
     * Becomes true on the first injection, so later attaches skip injecting again.
     */
    public boolean injected;

    public HiltBottomSheetBase(int variant) {
        this.variant = variant;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Builds the component manager at most once, even if several threads call at the same time.
     */
    private final Object resolveComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Read outside the lock; once the manager exists, no locking is needed.
        return this.componentManager.generatedComponent();
    }

    /** Returns the Hilt component context, creating it lazily. */
    @Override
    public final Context getContext() {
        if (variant == 0) {
            // Before attach, and without the fix flag, this returns null, just as a plain Fragment
            // does when detached.
            if (super.getContext() == null && !contextInjected) {
                return null;
            }
            ensureContextWrapper();
            return contextWrapper;
        }
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureLegacyContextWrapper();
        return contextWrapper;
    }

    public void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built from the real host context, so this needs the fragment to be attached.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentContextFixKt.isFragmentContextFixEnabled(super.getContext());
        }
    }

    public void ensureLegacyContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentContextFixKt.isFragmentContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Variant 0 uses the helper and other variants inline the same locking; both create one
        // manager per fragment.
        if (variant == 0) {
            return resolveComponent();
        }
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** Wraps the default factory so Hilt ViewModels can be created. */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (variant == 0) {
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Checks the attached activity and asks the entry point to inject once. */
    @Override
    public final void onAttach(Activity activity) {
        if (variant == 0) {
            super.onAttach(activity);
            ContextWrapper wrapper = this.contextWrapper;
            // The state check fails when an existing wrapper belongs to a different activity than
            // the one now attaching, which is what happens if the fragment is retained across
            // activities.
            CardViewHelper.checkState(
                    wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                    "onAttach called multiple times with different Context! "
                            + "Hilt Fragments should not be retained.");
            // The wrapper exists before injection runs, so getContext already returns it during
            // injection.
            ensureContextWrapper();
            if (!this.injected) {
                // The flag is set before the inject call, so a second attach cannot inject again.
                this.injected = true;
                ((AnswerFocusListener) generatedComponent())
                        .injectAnswerKeyListener((AnswerKeyListener) this);
            }
            return;
        }
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        CardViewHelper.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureLegacyContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SupportDetailEntryPoint) generatedComponent())
                    .injectSupportCreateCategoryDialog((SupportCreateCategoryDialog) this);
        }
    }

    /** Asks the entry point to inject once. */
    @Override
    public void onAttach(Context context) {
        if (variant == 0) {
            // Unlike the Activity overload, this path does not check that the wrapper's activity
            // matches.
            super.onAttach(context);
            ensureContextWrapper();
            if (!this.injected) {
                this.injected = true;
                ((AnswerFocusListener) generatedComponent())
                        .injectAnswerKeyListener((AnswerKeyListener) this);
            }
            return;
        }
        super.onAttach(context);
        ensureLegacyContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SupportDetailEntryPoint) generatedComponent())
                    .injectSupportCreateCategoryDialog((SupportCreateCategoryDialog) this);
        }
    }

    /** Clones the inflater into a component context so layout inflation can see the component. */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        if (variant == 0) {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // A new wrapper for every inflation, separate from the contextWrapper field.
            return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        }
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
