/*
 * Component factory that wraps every LibraryVersion in the container into a
 * LibraryVersionComponent, sharing one process-wide VersionRegistry that is created on first use.
 */
package app.version;

import java.util.Set;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionRegistrar implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        Set versions = container.setOf(LibraryVersion.class);
        VersionRegistry registry = VersionRegistry.instance;
        // The volatile field is read without a lock first and rechecked under the class lock, so
        // concurrent first calls still create only one registry.
        if (registry != null) {
            return new LibraryVersionComponent(versions, registry);
        }
        synchronized (VersionRegistry.class) {
            registry = VersionRegistry.instance;
            if (registry == null) {
                registry = new VersionRegistry();
                VersionRegistry.instance = registry;
            }
        }
        return new LibraryVersionComponent(versions, registry);
    }
}
