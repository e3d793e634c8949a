package app.version;

import com.google.auto.value.AutoValue;

/**
 * Abstract value type; LibraryVersionValue is its concrete implementation here.
 */
@AutoValue
public abstract class LibraryVersion {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
