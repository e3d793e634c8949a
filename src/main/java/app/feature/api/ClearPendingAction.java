/*
 * Invalidates the paging source currently held by the factory's LiveData; with no value set it
 * does nothing. Returns Unit so it can be passed wherever a Kotlin no-argument callback is
 * expected.
 */
package app.feature.api;

import app.files.vm.NextGenDataSourceFactory;
import app.files.vm.NextGenPagingSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearPendingAction implements Function0<Unit> {
    public final NextGenDataSourceFactory presenter;

    public ClearPendingAction(NextGenDataSourceFactory nextGenDataSourceFactory) {
        this.presenter = nextGenDataSourceFactory;
    }

    @Override
    public final Unit invoke() {
        NextGenPagingSource pageSource = this.presenter.dataSourceLiveData.getValue();
        if (pageSource != null) {
            pageSource.invalidate();
        }
        return Unit.INSTANCE;
    }
}
