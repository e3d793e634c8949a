/*
 * Click listener with three behaviours chosen by actionId, each casting the Fragment target to its
 * own type. With 0, it reloads home data on an AudioPlayerFragment. With 1, it opens
 * ChangeEmailFragment with the edited account's user id and email. With any other value, it shows
 * a non-cancelable FilterDialog for a RegistrationType fragment, built from the view model's
 * course name and waiting-list state.
 */
package app.ui.events;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.account.edit.EditAccountFragment;

import app.profile2.ChangeEmailFragment;

import app.ticket.FilterDialog;
import app.ticket.RegistrationType;

import id_.norrilor.android.data.model.Course;

import id_.norrilor.android.feature.common.ScreenNavigator;

public final class WaitingListClickListener implements View.OnClickListener {
    public final int actionId;
    public final Fragment target;

    /**
     * Unlike the other action classes in this package, this constructor takes the id before the
     * target.
     */
    public WaitingListClickListener(int actionId, Fragment target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                AudioPlayerFragment audioPlayerSheet = (AudioPlayerFragment) this.target;
                audioPlayerSheet.loadHomeData();
                return;
            case 1:
                EditAccountFragment editAccountFragment = (EditAccountFragment) this.target;
                EditAccountFragment.Data contactInfo = editAccountFragment.getViewModel().getContactInfo();
                // Missing contact info gives userId -1 rather than failing, and
                // ChangeEmailFragment then receives -1.
                int userId = contactInfo != null ? contactInfo.getUserId() : -1;
                EditAccountFragment.Data contactInfo2 = editAccountFragment.getViewModel().getContactInfo();
                // A null contact info and a null email both become the empty string for the email
                // argument.
                String str = (contactInfo2 == null || (str = contactInfo2.getEmail()) == null) ? "" : str;
                ChangeEmailFragment accountInfoFragment4 = new ChangeEmailFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("userId", userId);
                bundle.putString("email", str);
                accountInfoFragment4.setArguments(bundle);
                // The arguments are attached before the replace, since a fragment's arguments
                // cannot be set once its state has been saved.
                ScreenNavigator.NavigatorDefaults.replaceScreen(editAccountFragment.getNavigationController(), accountInfoFragment4, false, 14);
                return;
            default:
                RegistrationType registrationType = (RegistrationType) this.target;
                Fragment fragment = registrationType.dialog;
                // only open the waiting list dialog when it is not already shown
                if (fragment == null || !fragment.isAdded()) {
                    Course course = registrationType.getViewModel().getCourse();
                    String eventName = course != null ? course.getName() : null;
                    Integer num = registrationType.getViewModel().getWaitingListState();
                    // Maps the waiting-list state to a seat mode. 0 gives ADJOIN, 1 gives
                    // SEPARATED, and null or any other number, such as 2, gives null.
                    FilterDialog.SeatMode seatMode = (num != null && num.intValue() == 0) ? FilterDialog.SeatMode.ADJOIN : (num != null && num.intValue() == 1) ? FilterDialog.SeatMode.SEPARATED : null;
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("event_name", eventName);
                    bundle2.putSerializable("waiting_list", seatMode);
                    FilterDialog filterDialog = new FilterDialog();
                    filterDialog.setArguments(bundle2);
                    // Stored on the fragment before it is shown, so the isAdded check above sees
                    // this dialog on later clicks.
                    registrationType.dialog = filterDialog;
                    filterDialog.setTargetFragment(registrationType, 103);
                    androidx.fragment.app.DialogFragment dialog = registrationType.dialog;
                    if (dialog != null) {
                        // With cancelable turned off, back presses and outside touches do not
                        // dismiss the dialog.
                        dialog.setCancelable(false);
                    }
                    androidx.fragment.app.DialogFragment dialog2 = registrationType.dialog;
                    if (dialog2 != null) {
                        dialog2.show(registrationType.getParentFragmentManager(), "waiting_list");
                    }
                }
                return;
        }
    }
}
