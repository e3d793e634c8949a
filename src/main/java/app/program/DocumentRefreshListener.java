/*
 * Reloads the approval detail on swipe-to-refresh by calling loadDetail on the fragment's current
 * view model.
 */
package app.program;

public final class DocumentRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public final ApprovalFragment fragment;

    public DocumentRefreshListener(ApprovalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.getViewModel().loadDetail();
    }
}
