/*
 * Gives the scan activity a Hilt activity component, built lazily under double-checked locking,
 * and builds its view models through Hilt's factory. A context-available listener registered in
 * the constructor requests the component once. onCreate takes the saved-state holder when the
 * application holds a Hilt component and fills in its extras if it is invalid; onDestroy clears
 * it.
 */
package scanner;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.scan.ScanComponent;
import app.ui.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of the QR scan activity: one activity component per activity, made on first use, so
 * the Hilt fragments it hosts (the scanner, the event detail) find their parent component. The
 * component is asked for once, when the context becomes available; the scan activity has nothing
 * to inject.
 */
public abstract class BaseScanActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;
    public boolean injected = false;

    public BaseScanActivity() {
        // Registered in the constructor so that it is in place before onCreate makes the context
        // available.
        this.addOnContextAvailableListener(context -> {
            // The flag limits the request to the first callback for this instance. The cast
            // requires the generated component to implement ScanComponent and throws
            // ClassCastException otherwise.
            if (!injected) {
                injected = true;
                ScanComponent component = (ScanComponent) generatedComponent();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Checked both outside and inside the lock, so concurrent first calls still build a single
        // manager; the field is volatile for this.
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
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof GeneratedComponentManagerHolder) {
            this.savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder();
            // Extras are filled in only when the holder does not have them yet.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application holds no Hilt component, so there is nothing to clear.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
