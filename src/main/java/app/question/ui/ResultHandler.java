/*
 * Serves two callbacks chosen by handlerId, usable as a Kotlin function or as a LiveData observer
 * that forwards each value to invoke. Id 0 sends a time dropdown binding's end-field value to a
 * StringSendCallbackR. Any other id records the pending attachment id on a QuestionFormFragment's
 * view model and shows a File, Camera or Gallery choice dialog.
 */
package app.question.ui;

import app.databinding.TimeDropdownBinding;
import app.program.DialogClearListener;
import app.program.DialogRefreshListener;
import app.program.DialogResetListener;
import app.program.QuestionFormFragment;
import app.program.StringSendCallbackR;
import app.programform.AttachmentFragment;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.dialog.MessageDialog;

public final class ResultHandler implements Function1<Object, Unit>, androidx.lifecycle.Observer<Object> {
    public final int handlerId;
    public final Object target;
    public final Object payload;

    public ResultHandler(int i, Object obj, Object obj2) {
        this.handlerId = i;
        this.target = obj;
        this.payload = obj2;
    }

    /** Observed values (the picked time) arrive here. */
    @Override
    public void onChanged(Object value) {
        invoke(value);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        switch (this.handlerId) {
            case 0:
                // The observed value must be a Triple, but the text sent is read from the
                // binding's end field at the time of the call.
                Triple triple = (Triple) obj;
                ((StringSendCallbackR) this.target).invoke(((TimeDropdownBinding) this.payload).endField.getValue());
                return Unit.INSTANCE;
            default:
                AttachmentFragment.PickerResult pickerResult = (AttachmentFragment.PickerResult) obj;
                QuestionFormFragment questionFormFragment = (QuestionFormFragment) this.target;
                // Saved on the view model before the dialog appears; the button listeners receive
                // only the fragment.
                questionFormFragment.getViewModel().pendingAttachmentId = (Integer) this.payload;
                MessageDialog.Builder builder = new MessageDialog.Builder(questionFormFragment.requireContext());
                builder.addButton("File", new DialogClearListener(questionFormFragment));
                builder.addButton("Camera", new DialogRefreshListener(questionFormFragment));
                builder.addButton("Gallery", new DialogResetListener(questionFormFragment));
                builder.show();
                return Unit.INSTANCE;
        }
    }
}
