/*
 * Turns the checked radio button into a stored answer. The checked id is matched against each
 * answer's numeric value. The matching answer's id is then sent to the presenter's answer
 * listener, together with the question id and text fixed at construction.
 */
package app.program;

import android.widget.RadioGroup;

import id_.norrilor.android.data.model.ProgramQuestionAnswer;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnswerRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Answer options. When this is null, the answer id sent on is null.
     */
    public final ArrayList answers;
    public final PreFormAdapter presenter;
    public final int questionId;
    public final String questionText;

    public AnswerRadioListener(ArrayList arrayList, PreFormAdapter preFormAdapter, int i, String str) {
        this.answers = arrayList;
        this.presenter = preFormAdapter;
        this.questionId = i;
        this.questionText = str;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // -1 is the id reported when the group is cleared; nothing is stored in that case.
        if (i != -1) {
            ArrayList arrayList = this.answers;
            Integer num = null;
            if (arrayList != null) {
                // Finds the answer whose value matches the checked button id.
                ProgramQuestionAnswer selectedAnswer = null;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ProgramQuestionAnswer programQuestionAnswer = (ProgramQuestionAnswer) it.next();
                    String value = programQuestionAnswer.getValue();
                    // A value that is not a plain integer makes Integer.parseInt throw
                    // NumberFormatException; a null value is skipped.
                    Integer num2 = value != null ? Integer.valueOf(Integer.parseInt(value)) : null;
                    // The first match wins. For example, checked id 3 picks the first answer whose
                    // value is "3".
                    if (num2 != null && num2.intValue() == i) {
                        selectedAnswer = programQuestionAnswer;
                        break;
                    }
                }
                if (selectedAnswer != null) {
                    num = selectedAnswer.getId();
                }
            }
            // The checked id itself goes in as the answer value. The matched answer's id, or null
            // when nothing matched, goes in as the answer id.
            this.presenter.answerListener.setAnswerByKey(this.questionId, this.questionText, Integer.valueOf(i), num);
        }
    }
}
