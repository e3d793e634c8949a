/*
 * Reloads the applicants data through the fragment's view model each time the user pulls to
 * refresh.
 */
package app.applicants;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ReloadOnRefresh implements SwipeRefreshLayout.OnRefreshListener {
    public final ApplicantsFragment fragment;

    public ReloadOnRefresh(ApplicantsFragment applicantsFragment) {
        this.fragment = applicantsFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // The view model is fetched on every refresh, not kept from construction.
        fragment.getViewModel().loadData(1);
    }
}
