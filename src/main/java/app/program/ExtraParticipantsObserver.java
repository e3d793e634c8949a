/*
 * Turns each state of the extra-participants request into changes on the participants step. While
 * the request runs, a loading dialog shows, and a failure shows the error in a dialog. On success,
 * the answer's list is stored in the screen's view model and the participants sheet is built from
 * it. The sheet is kept in the host's adapter field, so a new one is made only when that field is
 * empty or its sheet is no longer added.
 */
package app.program;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.DialogFragment;

import app.menu.LoadingIndicator;
import app.menu.Resource2;

import app.response.UserExtraParticipantsResponse;

import android.os.Bundle;

import id_.norrilor.android.data.model.UserExtraParticipant;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExtraParticipantsObserver implements Function1 {
    /**
     * The participants screen whose view model, adapter field and error dialog each state uses.
     */
    public final SelectParticipantsFragment host;

    public ExtraParticipantsObserver(SelectParticipantsFragment selectParticipantsFragment) {
        this.host = selectParticipantsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or any other state matches none of the branches below and leaves the screen
        // unchanged.
        Resource2 resource2 = (Resource2) obj;
        boolean z = resource2 instanceof Resource2.Loading;
        SelectParticipantsFragment selectParticipantsFragment = this.host;
        if (z) {
            LoadingIndicator.showDialog(selectParticipantsFragment);
        } else if (resource2 instanceof Resource2.Success) {
            LoadingIndicator.dismissDialog();
            EventViewModel viewModel = selectParticipantsFragment.getViewModel();
            UserExtraParticipantsResponse response = (UserExtraParticipantsResponse) ((Resource2.Success) resource2).getData();
            // A null answer stores null, and the sheet then receives null as its participant list.
            viewModel.extraParticipants = response != null ? response.getUserExtraParticipants() : null;
            Fragment fragment2 = selectParticipantsFragment.adapter;
            // Opens the participants sheet unless it is already added.
            if (fragment2 == null || !fragment2.isAdded()) {
                // The sheet reads the selected count under "id", the participants already chosen
                // under "selected_participants" and the loaded list under "participants".
                Integer num = viewModel.selectedCount;
                ArrayList arrayList = (ArrayList) viewModel.participantsView.getValue();
                ArrayList<UserExtraParticipant> arrayList2 = viewModel.extraParticipants;
                Bundle bundle = new Bundle();
                bundle.putSerializable("id", num);
                bundle.putParcelableArrayList("selected_participants", arrayList);
                bundle.putParcelableArrayList("participants", arrayList2);
                ParticipantsSheet participantsSheet = new ParticipantsSheet();
                participantsSheet.setArguments(bundle);
                // Stored before it is shown, so a later success finds this sheet in the field and
                // does not build another while it is added.
                selectParticipantsFragment.adapter = participantsSheet;
                participantsSheet.setCancelable(true);
                Fragment fragment3 = selectParticipantsFragment.adapter;
                if (fragment3 != null) {
                    // Request code 1 ties the sheet's result back to this screen.
                    fragment3.setTargetFragment(selectParticipantsFragment, 1);
                }
                DialogFragment appDialogFragment = selectParticipantsFragment.adapter;
                if (appDialogFragment != null) {
                    appDialogFragment.show(selectParticipantsFragment.requireActivity().getSupportFragmentManager(), "participants");
                }
            }
        } else if (resource2 instanceof Resource2.Error) {
            LoadingIndicator.dismissDialog();
            selectParticipantsFragment.handleErrorWithDialog(((Resource2.Error) resource2).getThrowable(), null);
        }
        return Unit.INSTANCE;
    }
}
