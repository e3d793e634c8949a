/*
 * Reports one answer's id, checked state and score to a RequirementSelectionUpdater whenever its
 * button toggles.
 */
package app.question.ui;

import android.widget.CompoundButton;

import app.program.RequirementSelectionUpdater;

import id_.norrilor.android.data.model.ProgramQuestionAnswer;

public final class AnswerCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ProgramQuestionAnswer answer;
    public final RequirementSelectionUpdater listener;

    public AnswerCheckedListener(RequirementSelectionUpdater requirementSelectionUpdater, ProgramQuestionAnswer programQuestionAnswer) {
        this.listener = requirementSelectionUpdater;
        this.answer = programQuestionAnswer;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Fires on both checking and unchecking; the boolean tells which.
        this.listener.invoke(this.answer.getId(), z, this.answer.getScore());
    }
}
