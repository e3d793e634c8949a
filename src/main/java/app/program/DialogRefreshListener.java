/*
 * Dialog button handler that calls the fragment's launchCamera and then dismisses the dialog,
 * whatever button index was clicked.
 */
package app.program;

import android.content.DialogInterface;

public final class DialogRefreshListener implements DialogInterface.OnClickListener {
    public final QuestionFormFragment fragment;

    public DialogRefreshListener(QuestionFormFragment questionFormFragment) {
        this.fragment = questionFormFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.launchCamera();
        dialogInterface.dismiss();
    }
}
