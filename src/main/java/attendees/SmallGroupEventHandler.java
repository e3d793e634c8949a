/*
 * Observer callback for NextGenParticipantsFragment that maps each Resource2 state to the UI:
 * loading shows the progress dialog, success swaps it for a success dialog, and error swaps it for
 * the fragment's error dialog.
 */
package attendees;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.menu.LoadingIndicator;
import app.menu.Resource2;
import app.ui.BaseFragment;

public final class SmallGroupEventHandler implements Function1 {
    public final NextGenParticipantsFragment fragment;

    public SmallGroupEventHandler(NextGenParticipantsFragment nextGenParticipantsFragment) {
        this.fragment = nextGenParticipantsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource2 resource = (Resource2) obj;
        boolean isLoading = resource instanceof Resource2.Loading;
        NextGenParticipantsFragment nextGenParticipantsFragment = this.fragment;
        if (isLoading) {
            LoadingIndicator.showDialogForFragment(nextGenParticipantsFragment);
        } else if (resource instanceof Resource2.Success) {
            // The progress dialog is dismissed before either result dialog is shown, so the two
            // never overlap.
            LoadingIndicator.dismissDialog();
            // A SmallGroupLoadAction is passed as the success dialog's callback, tying a
            // LoadAttendeesLambda run to that dialog.
            BaseFragment.showSuccessDialog(nextGenParticipantsFragment, ((Resource2.Success) resource).getMessage(), null, new SmallGroupLoadAction(nextGenParticipantsFragment), 6);
        } else if (resource instanceof Resource2.Error) {
            LoadingIndicator.dismissDialog();
            nextGenParticipantsFragment.handleErrorWithDialog(((Resource2.Error) resource).getError(), null);
        }
        // Any other Resource2 type changes nothing on screen; Unit is returned either way.
        return Unit.INSTANCE;
    }
}
