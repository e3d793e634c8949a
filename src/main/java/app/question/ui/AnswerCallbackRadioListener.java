/*
 * Turns a radio-group selection into an answer id and score for an optional callback, matching the
 * checked button's view id against each answer's id.
 */
package app.question.ui;

import android.widget.RadioGroup;

import id_.norrilor.android.data.model.ProgramQuestionAnswer;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public final class AnswerCallbackRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final Function2 callback;
    public final ArrayList answers;

    public AnswerCallbackRadioListener(ArrayList arrayList, Function2 function2) {
        this.answers = arrayList;
        this.callback = function2;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // RadioGroup passes -1 when its selection is cleared; nothing is reported then.
        if (i != -1) {
            ArrayList arrayList = this.answers;
            ProgramQuestionAnswer answer = null;
            if (arrayList != null) {
                // The first answer whose id equals the checked id wins; a null list or no match
                // leaves answer null.
                Iterator it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    Integer id2 = ((ProgramQuestionAnswer) next).getId();
                    if (id2 != null && id2.intValue() == i) {
                        answer = (ProgramQuestionAnswer) next;
                        break;
                    }
                }
            }
            Function2 function2 = this.callback;
            if (function2 != null) {
                // With no match the callback gets the text "null" and a null score; for checked id
                // 7 and answers with ids 3 and 7 it gets "7" and the second answer's score.
                function2.invoke(String.valueOf(answer != null ? answer.getId() : null), answer != null ? answer.getScore() : null);
            }
        }
    }
}
