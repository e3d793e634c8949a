/*
 * Hilt-style base for the edit-profile fragment. It wraps the host context in a component context,
 * creates a component manager on first use, and sends view-model creation and layout inflation
 * through that wrapper. Both onAttach overloads build the wrapper first and then resolve the
 * component once, with the injected flag stopping repeats. The Activity overload also rejects an
 * attach to a different activity than the one already wrapped.
 */
package app.form;

import app.ui.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base of {@link EditProfileFragment} that wraps its context and resolves its component.
 */
public abstract class InjectableFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * The wrapped context returned from {@link #getContext()}.
   */
  public android.content.ContextWrapper componentContext;

  /**
   * The component manager, created on first use.
   */
  public volatile app.hilt.FragmentComponentManager componentManager;

  /**
   * Set from the parent context when the wrapped context is created.
   */
  public boolean contextCreated;

  /**
   * Lock guarding the creation of the component manager.
   */
  public final Object componentLock = new Object();

  /**
   * Whether the component has already been resolved.
   */
  public boolean injected = false;

  /**
   * Returns null only while the parent context is null and the flag is unset, which is the case
   * before attachment; otherwise it makes sure the wrapper exists and returns it in place of the
   * parent context.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked check see a manager that
    // another thread has published, and the check repeated under the lock stops two threads from
    // creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new app.hilt.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Wraps the parent context once.
   */
  public final void initComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      contextCreated = flags.FragmentContextFixKt.isFragmentContextFixEnabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper componentContext = this.componentContext;
    // Passes when nothing is wrapped yet or when the stored wrapper belongs to this activity, so a
    // fragment re-attached to a new activity fails here.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || app.hilt.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    // Only the first attach resolves the component, and the cast throws ClassCastException if the
    // component is not an EditProfileFragmentInjector.
    if (!injected) {
      injected = true;
      EditProfileFragmentInjector injector = (EditProfileFragmentInjector) generatedComponent();
      EditProfileFragment fragment = (EditProfileFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      EditProfileFragmentInjector injector = (EditProfileFragmentInjector) generatedComponent();
      EditProfileFragment fragment = (EditProfileFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the wrapped context instead of the plain one.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
