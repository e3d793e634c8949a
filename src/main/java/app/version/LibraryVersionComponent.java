/*
 * Builds a user agent string from library versions. The constructor's set is formatted once into
 * name/version tokens. Each getUserAgent call then appends whatever versions the shared
 * VersionRegistry holds at that moment.
 */
package app.version;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.platforminfo.UserAgentPublisher;

public final class LibraryVersionComponent implements UserAgentPublisher {
    public final String libraryVersions;
    public final VersionRegistry registry;

    public LibraryVersionComponent(Set<LibraryVersion> set, VersionRegistry reg) {
        super();
        this.libraryVersions = formatVersions(set);
        this.registry = reg;
    }

    /**
     * Joins entries as name/version separated by single spaces, with no trailing space. For
     * example, versions a 1.0 and b 2 give "a/1.0 b/2", ordered by the set's iterator. An empty
     * set gives an empty string.
     */
    public static String formatVersions(Set<LibraryVersion> set) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<LibraryVersion> iterator = set.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = iterator.next();
            stringBuilder.append(libraryVersion.getLibraryName());
            stringBuilder.append('/');
            stringBuilder.append(libraryVersion.getVersion());
            if (iterator.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public final String getUserAgent() {
        Object registration = this.registry.getVersions();
        String str1 = this.libraryVersions;
        // An empty registry returns the stored string as it is. Otherwise one space and the
        // registry's tokens follow, e.g. "a/1.0 c/3".
        if (!((Set) registration).isEmpty()) {
            str1 = StringAppendUtil.appendChar(str1, ' ').append(formatVersions(this.registry.getVersions())).toString();
        }
        return str1;
    }
}
