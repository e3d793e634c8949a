package app.profile;

import app.coroutines.CoroutineBuilders;
import androidx.lifecycle.ViewModelKt;



import app.members.LoadSmallGroupCoroutine;
import app.members.MembersFragment;
import app.members.MembersViewModel;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * d() picks its target by kind: 0 for SettingsFragment, any other for MembersFragment. a() ignores
 * kind.
 */
public final class RefreshListener
        implements SwipeRefreshLayout.f_2,
        a4.g_2 {
    public final int kind;
    public final Object target;

    public RefreshListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public a4.h_2 a(Object result) {
        com.google.firebase.remoteconfig.internal.b_2 fetched = (com.google.firebase.remoteconfig.internal.b_2) result;
        // The fetched result is not used; target must be the remote-config type cast here.
        return a4.k_2.e((com.google.firebase.remoteconfig.internal.c_2.a_2) target);
    }

    @Override
    public void d() {
        switch (kind) {
            case 0: {
                ((SettingsFragment) target).getViewModel().syncProfile();
                return;
            }
            default: {
                final MembersViewModel viewModel = ((MembersFragment) this.target).getViewModel();
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadSmallGroupCoroutine(viewModel, null), 3);
                return;
            }
        }
    }
}
