/*
 * Abstract name-and-version pair; LibraryVersionValue is one subclass.
 */
package app.version;

public abstract class LibraryVersion {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
