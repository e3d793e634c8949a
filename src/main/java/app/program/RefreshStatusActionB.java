/*
 * When invoked, clears the form view model's selected answer for the captured question value, then
 * returns Unit.
 */
package app.program;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshStatusActionB implements Function0 {
    public final Integer value;
    public final QuestionFormFragment owner;

    public RefreshStatusActionB(QuestionFormFragment owner, Integer value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        owner.getViewModel().clearSelectedAnswer(value);
        return Unit.INSTANCE;
    }
}
