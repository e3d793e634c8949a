/*
 * Runs and clears the retry callback stored on the factory's current page source; with no page
 * source, or no stored callback, it does nothing.
 */
package app.feature.api;

import app.files.vm.PageSource;
import app.files.vm.NextGenDataSourceFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeStoredCallbackAction implements Function0<Unit> {
    public final NextGenDataSourceFactory presenter;

    public InvokeStoredCallbackAction(NextGenDataSourceFactory nextGenDataSourceFactory) {
        this.presenter = nextGenDataSourceFactory;
    }

    @Override
    public final Unit invoke() {
        PageSource pageSource = this.presenter.dataSourceLiveData.getValue();
        if (pageSource != null) {
            // Clear the callback before running it so it fires only once
            Function0 function0 = pageSource.retryCallback;
            pageSource.retryCallback = null;
            // Because the field is cleared first, a callback that stores a new retry keeps it for
            // the next invocation instead of having it wiped.
            if (function0 != null) {
                function0.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
