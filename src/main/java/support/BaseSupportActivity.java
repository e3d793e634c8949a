/*
 * Base for support activities that owns a lazily built activity component manager and the
 * saved-state holder it supplies. The constructor registers an ActivityContextListener so that
 * setup runs when the context arrives. onCreate fetches the holder from the manager, and onDestroy
 * clears it.
 */
package support;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.support.ComponentManager;
import app.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class BaseSupportActivity extends BaseActivity implements ComponentManager {
public volatile ActivityComponentManager componentManager;
public final Object componentLock = new Object();
public boolean injected = false;
public SavedStateHandleHolder savedStateHelper;

public BaseSupportActivity() {
// Registered in the constructor so the listener is already in place when the context-available
// callback fires during creation.
addOnContextAvailableListener(new ActivityContextListener(this));
}

public final ActivityComponentManager getComponentManager() {
if (this.componentManager == null) {
synchronized (this.componentLock) {
if (this.componentManager == null) {
this.componentManager = new ActivityComponentManager(this);
}
}
}
return this.componentManager;
}

@Override
public final Object generatedComponent() {
return getComponentManager().generatedComponent();
}

@Override
public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
}

@Override
public void onCreate(Bundle bundle) {
super.onCreate(bundle);
// The holder is fetched only when the Application also implements ComponentManager; otherwise
// savedStateHelper stays null and onDestroy skips clearing it.
if (this.getApplication() instanceof ComponentManager) {
SavedStateHandleHolder componentReference = this.getComponentManager().getSavedStateHandleHolder();
this.savedStateHelper = componentReference;
// An invalid holder is given the default view-model creation extras before use.
if (componentReference.isInvalid()) {
this.savedStateHelper.setExtras(this.getDefaultViewModelCreationExtras());
}
}
}

@Override
public final void onDestroy() {
super.onDestroy();
SavedStateHandleHolder componentReference = this.savedStateHelper;
if (componentReference != null) {
componentReference.clear();
}
}
}
