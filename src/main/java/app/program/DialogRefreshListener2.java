/*
 * Dialog click handler: it calls launchCamera on the fragment first and dismisses the dialog
 * afterwards, ignoring the button index.
 */
package app.program;

import android.content.DialogInterface;

public final class DialogRefreshListener2 implements DialogInterface.OnClickListener {
    public final QuestionFormFragment fragment;

    public DialogRefreshListener2(QuestionFormFragment questionFormFragment) {
        this.fragment = questionFormFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.launchCamera();
        dialogInterface.dismiss();
    }
}
