/*
 * Caches a component for the audio player service, created on the first generatedComponent call
 * after confirming that the service's Application is a GeneratedComponentManager.
 */
package app.hilt;

import android.app.Application;

import app.di2.EmptyBinding;
import app.di2.ServiceComponent;

import app.menu.GeneratedAudioPlayerService;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public final class ServiceComponentManager implements GeneratedComponentManager<Object> {
    public EmptyBinding component;
    public final GeneratedAudioPlayerService service;

    public interface ServiceComponentEntryPoint {
        ServiceComponent serviceComponent();
    }

    public ServiceComponentManager(GeneratedAudioPlayerService service) {
        this.service = service;
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            Application application = this.service.getApplication();
            // Throws IllegalStateException naming the actual Application class when the
            // application is not a Hilt application.
            Preconditions.checkState(application instanceof GeneratedComponentManager, "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", application.getClass());
            // The service component from the entry point is fetched, but what gets cached and
            // returned is a new EmptyBinding.
            EntryPoints.get(application, ServiceComponentEntryPoint.class).serviceComponent();
            this.component = new EmptyBinding();
        }
        return this.component;
    }
}
