/*
 * Picks a ProvidedValue for the context held by the source binding. Both stored sources are
 * wrapped as providers, and a lookup on that context chooses whose get() supplies the result. The
 * result is passed to Checks.notNull before it is returned. The three fields are set once by the
 * constructor and read on each get() call.
 */
package app.databinding;

import android.content.Context;

import common.Checks;
import collect.ContextHolder;
import core.ProvidedValue;
import providers.DelegatingProvider;
import providers.ValueProvider;
import providers.ValueProvider2;

public final class CachedValueProvider implements ValueProvider2 {
    public final Object source;
    public final Object localSource;
    public final Object remoteSource;

    @Override
    public Object get() {
        ProvidedValue activeAccount;
        Object cached = this.source;
        // source must be a LoadingBinding whose holder is a ContextHolder, or these casts throw
        // ClassCastException.
        Context context = ((ContextHolder) ((LoadingBinding) cached).holder).context;
        DelegatingProvider local = new DelegatingProvider((ValueProvider) this.localSource);
        ValueProvider localProvider = new ValueProvider(local);
        DelegatingProvider remote = new DelegatingProvider((ValueProvider) this.remoteSource);
        ValueProvider remoteProvider = new ValueProvider(remote);
        // the local provider serves contexts without an entry, the remote one all others
        if (ContextHolder.lookup(context) == null) {
            activeAccount = (ProvidedValue) localProvider.get();
        } else {
            activeAccount = (ProvidedValue) remoteProvider.get();
        }
        Checks.notNull(activeAccount);
        return activeAccount;
    }

    public CachedValueProvider(Object obj, Object obj2, Object obj3) {
        this.source = obj;
        this.localSource = obj2;
        this.remoteSource = obj3;
    }
}
