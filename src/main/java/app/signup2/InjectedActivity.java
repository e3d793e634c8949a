/*
 * Base activity that provides Hilt injection. It lazily creates one ActivityComponentManager, and
 * its constructor registers ChurchCodeInjector so that injection runs once, when a context first
 * becomes available. ViewModel creation goes through Hilt's default factory. When the application
 * is itself a component manager, onCreate obtains the saved-state holder and fills its extras if
 * the holder is invalid, and onDestroy clears that holder.
 */
package app.signup2;

import android.os.Bundle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

public abstract class InjectedActivity extends AppCompatActivity
		implements GeneratedComponentManager<Object> {

	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Null unless onCreate ran with a component-managing application; onDestroy checks for that
	 * case.
	 */
	public SavedStateHandleHolder componentReference;
	public boolean injected = false;

	public InjectedActivity()
	{
		addOnContextAvailableListener(new ChurchCodeInjector(this));
	}

	@Override
	public final Object generatedComponent() { return getComponentManager().generatedComponent(); }

	public final ActivityComponentManager getComponentManager()
	{
		// Double-checked locking: the volatile read lets the fast path skip the lock, and the
		// second check inside the lock stops two threads from each creating a manager.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if ((getApplication() instanceof GeneratedComponentManager)) {
			SavedStateHandleHolder ref = getComponentManager().getSavedStateHandleHolder();
			this.componentReference = ref;
			// Extras are set only while the holder is invalid, so a holder that is already valid
			// keeps the extras it has.
			if (ref.isInvalid()) {
				ref.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		SavedStateHandleHolder ref = this.componentReference;
		if (ref != null) {
			ref.clear();
		}
	}
}
