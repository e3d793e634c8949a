/*
 * Handles two clicks chosen by kind. Kind 0 shows a contact feedback dialog from a
 * SettingsFragment. Any other kind starts a count fetch on a FamilyUserAddFragment2's view model
 * for the selected program and filter user. On the SettingsFragment path the fragment's
 * contactDialog field is shared, so repeated taps reuse one dialog.
 */
package app.profile;

import app.coroutines.CoroutineBuilders;
import androidx.lifecycle.ViewModelKt;


import app.checkin.ui.FeedbackFragment;
import app.family.FamilyUserAddFragment2;
import app.family.FetchCountCoroutine;
import app.family.ProgramContentViewModel;
import app.menu.Resource2;
import app.model.SmallGroupUser;
import app.ui.BaseFragment;


import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class ContactAdminClickListener implements View.OnClickListener {
    public final BaseFragment target;
    public final int kind;

    public ContactAdminClickListener(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                SettingsFragment f = (SettingsFragment) target;
                Fragment fragment = f.contactDialog;
                // A new feedback dialog opens only when contactDialog is null or not added;
                // otherwise the tap does nothing.
                if (fragment == null || !fragment.isAdded()) {
                    FeedbackFragment feedbackFragment = new FeedbackFragment();
                    feedbackFragment.setTitle(f.getViewModel().contactTitle);
                    // Storing the dialog lets later taps find it while it is added and skip
                    // opening another.
                    f.contactDialog = feedbackFragment;
                    feedbackFragment.show(f.getChildFragmentManager(), "contact_us");
                    break;
                }
                break;
            default:
                FamilyUserAddFragment2 f2 = (FamilyUserAddFragment2) target;
                SmallGroupUser filterUser = f2.getViewModel().getFilter();
                if (filterUser == null) {
                    Toast.makeText(f2.getContext(), "Please select user", Toast.LENGTH_SHORT).show();
                } else {
                    ProgramContentViewModel viewModel = f2.getViewModel();
                    Integer num = f2.getViewModel().getSelectedId();
                    // A missing selected program id or user id becomes -1 before both are passed
                    // to FetchCountCoroutine.
                    int currentProgram = num != null ? num.intValue() : -1;
                    Integer num2 = filterUser.getUserId();
                    int user = num2 != null ? num2.intValue() : -1;
                    // Loading is posted to the events stream before the coroutine starts, so
                    // observers see the busy state first.
                    viewModel.getMutableEvents().setValue(new Resource2.Loading<>(null));

                    // The coroutine runs in the view model's scope, so it is cancelled when that
                    // view model is cleared.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new FetchCountCoroutine(viewModel, currentProgram, user, null), 3);
                    break;
                }
                break;
        }
    }
}
