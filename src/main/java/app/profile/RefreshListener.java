package app.profile;

import V3.B0_2;

import androidx.lifecycle.U_2;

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
                ((SettingsFragment) target).getViewModel().refresh();
                return;
            }
            default: {
                final MembersViewModel viewModel = ((MembersFragment) this.target).getViewModel();
                B0_2.c(U_2.a(viewModel), null, new LoadSmallGroupCoroutine(viewModel, null), 3);
                return;
            }
        }
    }
}
