/*
 * Process-wide holder of extra library versions, published through the volatile static instance.
 * getVersions returns a read-only view of its internal set.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class VersionRegistry {
    public static volatile VersionRegistry instance = null;
    public final HashSet versions = new HashSet();

    public final Set<LibraryVersion> getVersions() {
        Object registration;
        final HashSet version = this.versions;
        synchronized (version) {
            registration = Collections.unmodifiableSet(version);
        }
        return (Set<LibraryVersion>) registration;
    }
}
