/*
 * Hilt base for CourseDetailFragment: it wraps the fragment's context in a component context,
 * lazily builds one FragmentComponentManager, and injects the fragment once on the first attach.
 * getContext, both onAttach overloads and onGetLayoutInflater rely on that wrapping, so callers
 * and inflated views see the component context rather than the plain one.
 */
package app.course.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.support.ComponentManager;
import app.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragment extends BaseFragment implements ComponentManager {
  /**
   * Created once in initContext and reused afterwards; onAttach checks that a later attach belongs
   * to the same activity this wrapper was built for.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;
  
  /**
   * Set from FragmentGetContextFix; when true, getContext keeps going through initContext even
   * after the base context has become null.
   */
  public boolean contextReady;
  
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentLock = new Object();
  
  /**
   * Guards injection so that a second onAttach call, through either overload, does not inject
   * again.
   */
  public boolean injected = false;

  /** Opens the url outside the app (CourseDetailFragment; the certificate handlers reach it through this base). */
  public abstract void openUrl(String url);
  
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContext();
    return componentContext;
  }
  
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field is read without the lock, and the lock only
    // serialises first creation, so a single manager is built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  
  public final void initContext() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContextWrapper = componentContext;
    // Throws if the fragment is attached again to an activity different from the one the existing
    // wrapper was built for.
    Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((FragmentInjector)generatedComponent()).injectFragment((CourseDetailFragment)this);
    }
  }
  
  @Override
  public final void onAttach(Context paramContext) {
    super.onAttach(paramContext);
    initContext();
    if (!injected) {
      injected = true;
      ((FragmentInjector)generatedComponent()).injectFragment((CourseDetailFragment)this);
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
    // The inflater is cloned onto a component context, so views inflated by this fragment get a
    // context tied to its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
