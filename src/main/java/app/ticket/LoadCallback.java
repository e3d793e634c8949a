/*
 * Submits a post form from the image fragment when invoked. It takes the fragment's view model and
 * starts a SubmitFormCoroutine with the three captured strings in the same order they were given
 * to the constructor.
 */
package app.ticket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;

public final class LoadCallback implements Function0 {
    public final PostFormImageFragment fragment;

    public final String first;
    public final String second;
    public final String third;

    public LoadCallback(PostFormImageFragment fragment, String first, String second, String third) {
        this.fragment = fragment;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        PostFormImageFragment fragment = this.fragment;
        EventViewModel viewModel = fragment.getViewModel();
        String first = this.first;
        String second = this.second;
        String third = this.third;
        // Runs in the view model's scope, so the coroutine is cancelled when that view model is
        // cleared; the null and the 3 are passed through to launchWithContext.
        CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel), null, new SubmitFormCoroutine(viewModel, first, second, third, null), 3);
        return Unit.INSTANCE;
    }
}
