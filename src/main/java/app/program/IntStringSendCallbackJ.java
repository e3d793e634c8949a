/*
 * Takes a text and an integer from its caller and saves them as a text answer under the stored
 * question value, integer first, then text, then an empty string.
 */
package app.program;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntStringSendCallbackJ implements Function2 {
    public final Integer value;
    public final QuestionFormFragment owner;

    public IntStringSendCallbackJ(QuestionFormFragment owner, Integer value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke(Object val, Object val2) {
        String s = (String) val;
        Integer i2 = (Integer) val2;
        owner.getViewModel().putTextAnswer(this.value, i2, s, "");
        return Unit.INSTANCE;
    }
}
