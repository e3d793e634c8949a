/*
 * Captures a title, message and duration. On invoke it launches a SupportFetchCoroutine with them
 * in the fragment's view-model scope and returns Unit at once, without waiting for the coroutine.
 */
package support;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowMessageLambda implements Function0 {
    public final SupportFormFragment fragment;
    public final int duration;
    public final String message;
    public final String title;

    public ShowMessageLambda(SupportFormFragment supportFormFragment, String title, String message, int duration) {
        this.fragment = supportFormFragment;
        this.title = title;
        this.message = message;
        this.duration = duration;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SupportViewModel viewModel = this.fragment.getViewModel();
        // Because it runs in viewModelScope, the coroutine is cancelled when the view model is
        // cleared, not when the fragment's view goes away.
        CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel), null, new SupportFetchCoroutine(viewModel, this.title, this.message, Integer.valueOf(this.duration), null), 3);
        return Unit.INSTANCE;
    }
}
