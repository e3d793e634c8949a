/*
 * Maps a radio-group selection to the matching answer and sends its id as text and its score to an
 * IntStringSendCallbackJ.
 */
package app.question.ui;

import android.widget.RadioGroup;

import app.program.IntStringSendCallbackJ;

import id_.norrilor.android.data.model.ProgramQuestionAnswer;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChoiceRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ArrayList answers;
    public final IntStringSendCallbackJ listener;

    public ChoiceRadioListener(ArrayList arrayList, IntStringSendCallbackJ intStringSendCallbackJ) {
        this.answers = arrayList;
        this.listener = intStringSendCallbackJ;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // A checked id of -1 means the selection was cleared, so the listener is not called.
        if (i != -1) {
            ArrayList arrayList = this.answers;
            ProgramQuestionAnswer answer = null;
            // Scans the answers in order for the first whose id equals the checked view id; a null
            // list or a null answer id gives no match.
            if (arrayList != null) {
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
            // With no match the listener still runs, getting the text "null" and a null score; the
            // listener itself is not null-checked.
            this.listener.invoke(String.valueOf(answer != null ? answer.getId() : null), answer != null ? answer.getScore() : null);
        }
    }
}
