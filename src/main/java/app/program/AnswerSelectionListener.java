/*
 * Reacts to a radio choice on a form question by finding the score of the chosen answer and
 * passing question id, answer key, checked id and that score to the adapter's answer listener.
 * Answer values are numeric strings that are compared with the checked radio button id.
 */
package app.program;

import android.widget.RadioGroup;

import id_.norrilor.android.data.model.ProgramQuestionAnswer;

import java.util.Iterator;

public final class AnswerSelectionListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    public final java.util.ArrayList answers;
    public final PreFormAdapter host;
    public final int questionId;
    public final String answerKey;

    public AnswerSelectionListener(java.util.ArrayList answers, PreFormAdapter host, int questionId, String answerKey) {
        this.answers = answers;
        this.host = host;
        this.questionId = questionId;
        this.answerKey = answerKey;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // RadioGroup reports -1 when its selection is cleared, so nothing is recorded.
        if (checkedId == -1) {
            return;
        }
        Iterator iterator = null;
        if (answers != null) {
            iterator = answers.iterator();
        }
        Integer targetScore = null;
        if (iterator != null) {
            // The score of the first answer whose value matches the checked id
            while (iterator.hasNext()) {
                Object item = iterator.next();
                String value = ((ProgramQuestionAnswer) item).getValue();
                Integer parsed = null;
                if (value != null) {
                    parsed = Integer.parseInt(value);
                }
                // Example: values "3" and "5" with checkedId 5 give the second answer's score.
                // With no match or a null list the score stays null and is still forwarded. A
                // non-numeric value makes parseInt throw NumberFormatException out of this
                // callback.
                if (parsed != null && parsed == checkedId) {
                    targetScore = ((ProgramQuestionAnswer) item).getScore();
                    break;
                }
            }
        }
        host.answerListener.setAnswerByKey(questionId, answerKey, checkedId, targetScore);
    }
}
