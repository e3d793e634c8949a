package app.menu;

import android.app.Service;

import id_.norrilor.android.util.AudioPlayerService;

public abstract class GeneratedAudioPlayerService extends Service implements B7.b_2 {

	public volatile y7.f_2 componentManager;
	public final Object componentLock;
	public boolean injected;

	public GeneratedAudioPlayerService() {
		this.componentLock = new Object();
		this.injected = false;
	}

	@Override
	public final Object e() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new y7.f_2(this);
				}
			}
		}
		return componentManager.e();
	}

	@Override
	public void onCreate() {
		// The injected flag keeps this setup to one run, and it happens before super.onCreate().
		if (!injected) {
			injected = true;
			Object injector = e();
			AudioPlayerService service = (AudioPlayerService) this;
			((AudioAdapter) injector).getClass();
		}
		super.onCreate();
	}
}
