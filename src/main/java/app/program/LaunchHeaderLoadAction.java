/*
 * Starts a coroutine in the merchandise view model's scope that loads the event with the stored
 * id, then returns Unit without waiting for the coroutine to finish.
 */
package app.program;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchHeaderLoadAction implements Function0 {
    public final String value;
    public final MerchandiseFragment owner;

    public LaunchHeaderLoadAction(MerchandiseFragment owner, String value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        MerchandiseViewModel model = owner.getViewModel();
        CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(model), null, new LoadEventByIdCoroutine(model, this.value,  null), 3);
        return Unit.INSTANCE;
    }
}
