/*
 * Stores a received string as a text answer for the fixed question value, with 0 and an empty
 * string before it.
 */
package app.program;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringSendCallbackM implements Function1 {
    public final Integer value;
    public final QuestionFormFragment owner;

    public StringSendCallbackM(QuestionFormFragment owner, Integer value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke(Object val) {
        String s = (String) val;
        owner.getViewModel().putTextAnswer(this.value, 0, "", s);
        return Unit.INSTANCE;
    }

    // Under this name the text field sends its text.
    public final void send(String text) {
        // Delegates to invoke, so this route stores the answer exactly as a direct invoke call
        // does.
        invoke(text);
    }
}
