/*
 * Packs a later page load into a no-argument Kotlin function: each invoke hands the stored load
 * params and callback to the owner's loadAfter and returns Unit, so the load can be deferred or
 * repeated.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;

public final class UnbindCallback implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        owner.loadAfter(event, data);
        return Unit.INSTANCE;
    }

	public final PageSource owner;
	public final PageKeyedDataSource.LoadParams event;
	public final LoadCallback data;

	public UnbindCallback(final PageSource s,
                          final PageKeyedDataSource.LoadParams ev,
                          final LoadCallback un) {
        owner = s;
        event = ev;
        data = un;
    }
}
