/*
 * On click, asks the user to confirm declining the request shown in TransitionDetailFragment.
 */
package app.nextgen.ui;

import android.view.View;

import app.ui.BaseFragment;
import app.course2.BranchAction;

public final class DeclineRequestListener implements View.OnClickListener {
    public final TransitionDetailFragment fragment;

    public DeclineRequestListener(TransitionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The dialog gets only the message and a BranchAction built from the fragment with 1; the
        // other optional arguments are null.
        BaseFragment.showConfirmationDialog(
                fragment,
                "Are you sure you want to decline this request?",
                null,
                null,
                null,
                null,
                new BranchAction(fragment, 1),
                126
        );
    }
}
