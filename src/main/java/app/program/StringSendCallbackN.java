package app.program;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringSendCallbackN implements Function1 {
    public final Integer value;
    public final QuestionFormFragment owner;

    public StringSendCallbackN(QuestionFormFragment owner, Integer value) {
        this.owner = owner;
        this.value = value;
    }

    /**
     * The string is passed as the fourth argument, with 0 and an empty string in the second and
     * third.
     */
    /** The same as invoke, under the name the text watchers call it by. */
    public final Object send(String value) {
        return invoke(value);
    }

    @Override
    public final Object invoke(Object val) {
        String s = (String) val;
        owner.getViewModel().putTextAnswer(this.value, 0, "", s);
        return Unit.INSTANCE;
    }
}
