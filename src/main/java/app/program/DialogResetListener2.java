/*
 * Dialog click handler: it calls pickImage on the fragment first and dismisses the dialog
 * afterwards, ignoring the button index.
 */
package app.program;

import android.content.DialogInterface;

public final class DialogResetListener2 implements DialogInterface.OnClickListener {
    public final QuestionFormFragment fragment;

    public DialogResetListener2(QuestionFormFragment questionFormFragment) {
        this.fragment = questionFormFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.pickImage();
        dialogInterface.dismiss();
    }
}
