/*
 * Immutable value holding a library name and a version, compared and hashed by both fields.
 */
package app.version;

public final class LibraryVersionValue
        extends LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersionValue(String libraryName, String version) {
        super();
        this.libraryName = libraryName;
        // A null version throws NullPointerException here, so getVersion never returns null.
        if (version != null) {
            this.version = version;
        } else {
            throw new NullPointerException("Null version");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any LibraryVersion and compares through its getters, so other subclasses with
        // the same name and version are equal.
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion anotherObj = (LibraryVersion) obj;
        return this.libraryName.equals(anotherObj.getLibraryName()) && this.version.equals(anotherObj.getVersion());
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final int hashCode() {
        // Combines both field hashes, so values equal by name and version produce the same hash.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        // The output looks like LibraryVersion{libraryName=fb, version=1.2}.
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        sb.append(this.version);
        sb.append("}");
        return sb.toString();
    }
}
