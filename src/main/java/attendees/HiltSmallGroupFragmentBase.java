/*
 * Hooks ParticipantsFragment into Hilt. generatedComponent lazily creates one
 * FragmentComponentManager under componentLock, initializeComponentContext caches a context
 * wrapper that getContext and onAttach rely on, and the layout inflater and default ViewModel
 * factory are both wrapped through Hilt. On attach the wrapper is built first, then the component
 * is fetched and cast just once per instance.
 */
package attendees;

import app.support.ComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;

public abstract class HiltSmallGroupFragmentBase extends BaseFragment implements ComponentManager {

  /**
   * Created at most once inside componentLock; volatile so readers outside the lock see the
   * completed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public android.content.ContextWrapper componentContext;

  /**
   * Set from FragmentGetContextFix at the moment the wrapper is built and left unchanged afterward
   * by this class.
   */
  public boolean hasSuperContext;

  /**
   * Limits the component fetch and casts to the first onAttach call.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null only while super.getContext() is null and hasSuperContext is false. Otherwise it returns
    // the cached wrapper, even if super.getContext() later becomes null.
    if (super.getContext() == null && !hasSuperContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * The first null check avoids locking once the manager exists; the second, inside the lock,
   * stops two threads both creating one.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Only the first call with no cached wrapper does anything; it reads super.getContext() because
   * the override would call back into this method.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), /*Fragment*/ this);
      hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper already exists for a different activity, that
    // is, when this instance is attached again elsewhere.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();

    if (!injected) {
      // Set before the casts, so a cast failure is not repeated on a later attach.
      injected = true;
      // only checks the component's type; nothing is injected
      ActionListener component = (ActionListener) generatedComponent();
      // ClassCastException unless the concrete fragment is a ParticipantsFragment.
      ParticipantsFragment fragment = (ParticipantsFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();

    if (!injected) {
      injected = true;
      // only checks the component's type; nothing is injected
      ActionListener component = (ActionListener) generatedComponent();
      ParticipantsFragment fragment = (ParticipantsFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the returned clone see a context wrapped for this fragment instead of
    // the plain inflater context.
    return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, /*Fragment*/ this));
  }
}
