/*
 * Swipe-to-refresh handler that picks its reload by kind. Kind 0 asks a SettingsFragment's view
 * model to sync the profile, and any other kind reloads small group data for a MembersFragment.
 */
package app.profile;

import app.coroutines.CoroutineBuilders;
import androidx.lifecycle.ViewModelKt;



import app.members.LoadSmallGroupCoroutine;
import app.members.MembersFragment;
import app.members.MembersViewModel;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener
        implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public RefreshListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public void onRefresh() {
        switch (kind) {
            case 0: {
                ((SettingsFragment) target).getViewModel().syncProfile();
                return;
            }
            default: {
                final MembersViewModel viewModel = ((MembersFragment) this.target).getViewModel();
                // LoadSmallGroupCoroutine runs in the view model's scope, so a refresh still in
                // flight is cancelled when that view model is cleared.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadSmallGroupCoroutine(viewModel, null), 3);
                return;
            }
        }
    }
}
