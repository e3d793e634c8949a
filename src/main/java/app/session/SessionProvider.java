/*
 * Supplies a LoadTokenBlock built from the core service, repository and prefs that its three
 * providers return.
 */
package app.session;

import app.core.CoreProvider;
import app.core.CoreService;
import app.data.Prefs;
import app.data.PrefsProvider;
import app.data.Repository;
import app.data.RepositoryProvider;
import app.defaults.NoOpEventListener;
import app.defaults.Tracker;
import scope.DelegateProvider;

public final class SessionProvider implements DelegateProvider {
    public final CoreProvider coreProvider;
    public final RepositoryProvider repositoryProvider;
    public final PrefsProvider prefsProvider;

    public SessionProvider(CoreProvider coreProvider, RepositoryProvider repositoryProvider, PrefsProvider prefsProvider) {
        this.coreProvider = coreProvider;
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public Object get() {
        // Every get builds a new block with a fresh NoOpEventListener and Tracker, calling the
        // providers in order core, repository, prefs; each result is cast and throws
        // ClassCastException on another type.
        return new LoadTokenBlock(
                new NoOpEventListener(),
                new Tracker(),
                (CoreService) coreProvider.get(),
                (Repository) repositoryProvider.get(),
                (Prefs) prefsProvider.get()
        );
    }
}
