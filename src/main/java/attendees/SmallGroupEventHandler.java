package attendees;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.menu.LoadingIndicator;
import state.Resource;
import app.ui.BaseFragment;

/**
 * Maps each Resource state to dialog changes on the fragment.
 */
public final class SmallGroupEventHandler implements Function1 {
    public final NextGenParticipantsFragment fragment;

    public SmallGroupEventHandler(NextGenParticipantsFragment nextGenParticipantsFragment) {
        this.fragment = nextGenParticipantsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        // A null value or any other Resource subtype matches no branch and is ignored.
        boolean isLoading = resource instanceof Resource.Loading;
        NextGenParticipantsFragment nextGenParticipantsFragment = this.fragment;
        if (isLoading) {
            LoadingIndicator.showDialogForFragment(nextGenParticipantsFragment);
        } else if (resource instanceof Resource.Success) {
            LoadingIndicator.dismissDialog();
            // The loading dialog is dismissed first. Confirming the success dialog reloads
            // attendees through SmallGroupLoadAction.
            BaseFragment.showSuccessDialog$default(nextGenParticipantsFragment, ((Resource.Success) resource).message, null, new SmallGroupLoadAction(nextGenParticipantsFragment), 6);
        } else if (resource instanceof Resource.Error) {
            LoadingIndicator.dismissDialog();
            nextGenParticipantsFragment.handleErrorWithDialog(((Resource.Error) resource).error, null);
        }
        return Unit.INSTANCE;
    }
}
