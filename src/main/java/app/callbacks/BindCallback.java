/*
 * Packs a pending initial page load into a no-argument Kotlin function: invoke passes the stored
 * params and callback to the owner's loadInitial and returns Unit. Nothing runs until invoke is
 * called.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;

public final class BindCallback implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        owner.loadInitial(event, data);
        return Unit.INSTANCE;
    }

	public final PageSource owner;
	public final PageKeyedDataSource.LoadInitialParams event;
	public final LoadInitialCallback data;

	public BindCallback(final PageSource s,
                        final PageKeyedDataSource.LoadInitialParams ev,
                        final LoadInitialCallback bi) {
        owner = s;
        event = ev;
        data = bi;
    }
}
