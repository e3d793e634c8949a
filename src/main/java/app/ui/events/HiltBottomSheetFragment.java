/*
 * Connects a bottom sheet dialog fragment to a Hilt component, with one code path per id. An
 * attach lets the base class attach first, then builds the wrapping component context once, and on
 * the first attach only fetches the lazily created component and casts it to the injector type for
 * the id. getContext and onGetLayoutInflater hand out that wrapped context, and generatedComponent
 * creates one FragmentComponentManager per instance under componentLock. Across ids the branches
 * differ only in which helper they call and which injector and subclass types they cast to.
 */
package app.ui.events;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.hilt.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import app.devotion.FilterBottomSheet;
import app.devotion.FilterBottomSheetInjector;
import app.ticket.FilterDialog;
import family.FilterDialogInjector;
import ministry.ui.DialogComponentInjector;
import ministry.ui.MinistryPositionFragment;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Bottom sheet base shared by four variants, chosen by id. onAttach casts this to AudioPlayerFragment
 * (0), MinistryPositionFragment (1), FilterBottomSheet (2) or FilterDialog (other), so a
 * mismatched id throws on attach.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context, built once by an ensure helper and returned from
     * getContext. On any later attach it must unwrap to the same activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read when the
     * wrapper is built. When true, getContext keeps returning the wrapper after super.getContext()
     * has become null.
     */
    public boolean injected;
    /**
     * Created at most once per instance by double-checked locking on componentLock. It is volatile
     * so that a thread skipping the lock still sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Never changes after construction, so every call on one instance takes the same branch of
     * each switch.
     */
    public final int id;
    /**
     * Monitor used only to create componentManager. It is final and assigned in every constructor
     * branch, so it is never null when a lazy helper locks on it.
     */
    public final Object componentLock;
    /**
     * Set to true before the first injection and never reset, so an instance goes through its
     * injector step once in its life, whichever onAttach overload runs and however often it
     * attaches.
     */
    public boolean injected2;

    // id selects which of the concrete fragment variants this instance serves
    public HiltBottomSheetFragment(int i) {
        this.id = i;
        // All four branches do the same thing, and id 0 falls to default. The id only matters to
        // the overrides below, which read it again.
        switch (i) {
            case 1:
                this.componentLock = new Object();
                this.injected2 = false;
                return;
            case 2:
                this.componentLock = new Object();
                this.injected2 = false;
                return;
            case 3:
                this.componentLock = new Object();
                this.injected2 = false;
                return;
            default:
                this.componentLock = new Object();
                this.injected2 = false;
                return;
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before the first attach, when the base context is null and the flag is
        // still false. After a detach it also returns null, unless the flag read at wrapping time
        // was true, in which case the cached wrapper comes back. Otherwise it makes sure the
        // wrapper exists and returns it instead of the raw host context.
        switch (this.id) {
            case 0:
                if (super.getContext() == null && !this.injected) {
                    return null;
                }
                // Id 0 uses ensureComponentManagerBasic here, the same helper its onAttach
                // branches use, so both paths share one wrapper.
                ensureComponentManagerBasic();
                return this.componentContext;
            case 1:
                if (super.getContext() == null && !this.injected) {
                    return null;
                }
                ensureComponentManagerAlt();
                return this.componentContext;
            case 2:
                if (super.getContext() == null && !this.injected) {
                    return null;
                }
                ensureComponentManagerHilt();
                return this.componentContext;
            default:
                if (super.getContext() == null && !this.injected) {
                    return null;
                }
                ensureComponentManagerFallback();
                return this.componentContext;
        }
    }

    /**
     * Uses double-checked lazy creation. The unlocked null test keeps the usual path free of
     * locking, and the second test inside the lock stops two threads that both saw null from
     * building two managers. generatedComponent routes id 1 here.
     */
    private final Object lazyComponentBase() {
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
     * Builds the wrapper only on the first call, and later calls do nothing. The wrapper and the
     * flag therefore keep the values read from the first attached context. The onAttach branches
     * call it after super.onAttach, so that super.getContext() is the host being wrapped.
     */
    public void ensureComponentManagerBasic() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Applies the same double-checked creation as lazyComponentBase, and generatedComponent routes
     * id 2 here.
     */
    private final Object lazyComponentLegacy() {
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
     * Applies the same one-time wrapper creation as ensureComponentManagerBasic, for the id 1
     * branches of getContext and both onAttach overloads.
     */
    public void ensureComponentManagerAlt() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Applies the same double-checked creation again, and generatedComponent routes id 0 here.
     */
    private final Object lazyComponentBottomSheet() {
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
     * Every id ends in the same steps: create componentManager if it is null, then return its
     * generatedComponent(). Only the helper name differs, and the default branch inlines those
     * steps. The onAttach overloads cast the result to the injector type for the id.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.id) {
            case 0:
                return lazyComponentBottomSheet();
            case 1:
                return lazyComponentBase();
            case 2:
                return lazyComponentLegacy();
            default:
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

    /**
     * Applies one-time wrapper creation for the default branches of getContext and both onAttach
     * overloads, which cover every id other than 0, 1 and 2.
     */
    public void ensureComponentManagerFallback() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Applies one-time wrapper creation for the id 2 branches of getContext and both onAttach
     * overloads.
     */
    public void ensureComponentManagerHilt() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The four branches are identical. Each hands the base class's default factory to
        // DefaultViewModelFactories, whose returned factory creates view models for this fragment.
        switch (this.id) {
            case 0:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * The order of steps matters. super.onAttach runs first so that super.getContext() is the new
     * host, then the retained-fragment check runs against any existing wrapper, then the wrapper
     * is created, then the one-time injection runs.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        switch (this.id) {
            case 0:
                super.onAttach(activity);
                // A first attach passes because the wrapper is still null. A later attach fails if
                // the cached wrapper unwraps to a different activity, since that wrapper would
                // keep pointing at the old host.
                Preconditions.checkState(this.componentContext == null || FragmentComponentManager.unwrapContext(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerBasic();
                // The flag is set before the component is fetched, so a repeat attach, or the
                // Context overload running after this one, skips this block.
                if (!this.injected2) {
                    this.injected2 = true;
                    // Both casts throw ClassCastException when the component or this instance is
                    // not of the type that goes with id 0.
                    ChildSelectAdapter injector = (ChildSelectAdapter) generatedComponent();
                    AudioPlayerFragment fragment = (AudioPlayerFragment) this;
                    injector.getClass();
                }
                return;
            case 1:
                super.onAttach(activity);
                Preconditions.checkState(this.componentContext == null || FragmentComponentManager.unwrapContext(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerAlt();
                // For id 1, the component is cast to DialogComponentInjector and handed this
                // fragment as a MinistryPositionFragment. In this overload, no other branch calls
                // inject.
                if (!this.injected2) {
                    this.injected2 = true;
                    ((DialogComponentInjector) generatedComponent()).inject((MinistryPositionFragment) this);
                }
                return;
            case 2:
                super.onAttach(activity);
                Preconditions.checkState(this.componentContext == null || FragmentComponentManager.unwrapContext(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerHilt();
                if (!this.injected2) {
                    this.injected2 = true;
                    // The casts to FilterBottomSheetInjector and FilterBottomSheet throw
                    // ClassCastException if a subclass of another type was built with id 2.
                    FilterBottomSheetInjector injector = (FilterBottomSheetInjector) generatedComponent();
                    FilterBottomSheet fragment = (FilterBottomSheet) this;
                    injector.getClass();
                }
                return;
            default:
                super.onAttach(activity);
                Preconditions.checkState(this.componentContext == null || FragmentComponentManager.unwrapContext(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerFallback();
                if (!this.injected2) {
                    this.injected2 = true;
                    // Every id besides 0, 1 and 2 lands here, so the component must be a
                    // FilterDialogInjector and this instance a FilterDialog.
                    FilterDialogInjector injector = (FilterDialogInjector) generatedComponent();
                    FilterDialog fragment = (FilterDialog) this;
                    injector.getClass();
                }
                return;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        switch (this.id) {
            case 0:
                // super.onAttach runs first, so the ensure helper wraps the context that was just
                // attached.
                super.onAttach(context);
                ensureComponentManagerBasic();
                // If the other overload has already run during this attach, the flag is true, the
                // block is skipped and the method just returns.
                if (!this.injected2) {
                    this.injected2 = true;
                    ChildSelectAdapter injector = (ChildSelectAdapter) generatedComponent();
                    AudioPlayerFragment fragment = (AudioPlayerFragment) this;
                    injector.getClass();
                    return;
                }
                return;
            case 1:
                super.onAttach(context);
                ensureComponentManagerAlt();
                // This is the id 1 path through the Context overload, and as in the Activity
                // overload, it calls inject on the DialogComponentInjector.
                if (!this.injected2) {
                    this.injected2 = true;
                    ((DialogComponentInjector) generatedComponent()).inject((MinistryPositionFragment) this);
                    return;
                }
                return;
            case 2:
                super.onAttach(context);
                ensureComponentManagerHilt();
                if (!this.injected2) {
                    this.injected2 = true;
                    FilterBottomSheetInjector injector = (FilterBottomSheetInjector) generatedComponent();
                    FilterBottomSheet fragment = (FilterBottomSheet) this;
                    injector.getClass();
                    return;
                }
                return;
            default:
                super.onAttach(context);
                ensureComponentManagerFallback();
                if (!this.injected2) {
                    this.injected2 = true;
                    FilterDialogInjector injector = (FilterDialogInjector) generatedComponent();
                    FilterDialog fragment = (FilterDialog) this;
                    injector.getClass();
                    return;
                }
                return;
        }
    }

    /**
     * Clones the inflater that the base class returns onto a wrapper tied to this fragment. Views
     * inflated from it then see the component context rather than the plain host context. All four
     * branches do the same.
     */
    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (this.id) {
            case 0:
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                // cloneInContext returns a new inflater on each call.
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            case 1:
                LayoutInflater layoutInflater2 = super.onGetLayoutInflater(bundle);
                return layoutInflater2.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater2, this));
            case 2:
                LayoutInflater layoutInflater3 = super.onGetLayoutInflater(bundle);
                return layoutInflater3.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater3, this));
            default:
                LayoutInflater layoutInflater4 = super.onGetLayoutInflater(bundle);
                return layoutInflater4.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater4, this));
        }
    }
}
