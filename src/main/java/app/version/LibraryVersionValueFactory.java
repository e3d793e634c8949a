/*
 * Component factory that resolves a version when the component is created. It gives the
 * container's Context to a VersionProvider and wraps the library name and result in a
 * LibraryVersionValue.
 */
package app.version;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionValueFactory implements ComponentFactory {
    public final String libraryName;
    public final LibraryVersions.VersionProvider libraryVersionFactory;

    public LibraryVersionValueFactory(String libraryName, LibraryVersions.VersionProvider libraryVersion) {
        super();
        this.libraryName = libraryName;
        this.libraryVersionFactory = libraryVersion;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // If the provider returns null, the LibraryVersionValue constructor throws
        // NullPointerException.
        String version = this.libraryVersionFactory.provideVersion(container.get(Context.class));
        return new LibraryVersionValue(this.libraryName, version);
    }
}
