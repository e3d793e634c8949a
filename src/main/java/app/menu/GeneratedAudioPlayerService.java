/*
 * Base for the audio player service that lazily builds a dependency-injection component and runs
 * its injection step once, in onCreate, before the platform's own creation logic. The component
 * manager is created on first use under componentLock and then reused.
 */
package app.menu;

import android.app.Service;

import app.hilt.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import id_.norrilor.android.util.AudioPlayerService;

public abstract class GeneratedAudioPlayerService extends Service implements GeneratedComponentManager<Object> {

	public volatile ServiceComponentManager componentManager;
	public final Object componentLock;
	public boolean injected;

	public GeneratedAudioPlayerService() {
		this.componentLock = new Object();
		this.injected = false;
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking; because the field is volatile, a thread that skips the lock
		// still sees a fully built manager.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ServiceComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public void onCreate() {
		// The injected flag keeps injection from repeating if onCreate runs again on the same
		// instance.
		if (!injected) {
			injected = true;
			Object injector = generatedComponent();
			AudioPlayerService service = (AudioPlayerService) this;
			((AudioAdapter) injector).getClass();
		}
		super.onCreate();
	}
}
