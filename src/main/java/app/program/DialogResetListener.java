/*
 * Dialog button handler that calls the fragment's pickImage and then dismisses the dialog,
 * whatever button index was clicked.
 */
package app.program;

import android.content.DialogInterface;

public final class DialogResetListener implements DialogInterface.OnClickListener {
    public final QuestionFormFragment fragment;

    public DialogResetListener(QuestionFormFragment questionFormFragment) {
        this.fragment = questionFormFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.pickImage();
        dialogInterface.dismiss();
    }
}
