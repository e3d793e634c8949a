package app.signup2;

import android.os.Bundle;

import androidx.lifecycle.X_2;

import appcompat.AppCompatActivity;
import component.ComponentReference;
import app.hilt.ActivityComponentManager;
import app.support.ComponentManager;
import viewmodel.DefaultViewModelFactories;

public abstract class InjectedActivity extends AppCompatActivity
		implements ComponentManager {

	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();
	public ComponentReference componentReference;
	public boolean injected = false;

	public InjectedActivity()
	{
		// Registered here so injection runs when the context first becomes available.
		addOnContextAvailableListener(new ChurchCodeInjector(this));
	}

	@Override
	public final Object generatedComponent() { return getComponentManager().generatedComponent(); }

	public final ActivityComponentManager getComponentManager()
	{
		// Double-checked locking; the volatile field makes the unlocked read see a fully built
		// manager, so only one is created.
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
	public final X_2 k() {
		return DefaultViewModelFactories.forActivity(this, super.k());
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// A component reference is kept only when the application itself is a ComponentManager.
		if ((getApplication() instanceof ComponentManager)) {
			ComponentReference ref = getComponentManager().createReference();
			this.componentReference = ref;
			if (ref.isReady()) {
				ref.extras = getCreationExtras();
			}
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Extras are dropped on destroy so they are not held past the activity's life.
		ComponentReference ref = this.componentReference;
		if (ref != null) {
			ref.extras = null;
		}
	}
}
