/*
 * On a swipe-to-refresh gesture, asks the owning fragment's view model to reload its merchandise.
 */
package app.program;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HeaderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MerchandiseFragment owner;

    public HeaderRefreshListener(MerchandiseFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        owner.getViewModel().reloadMerchandise();
    }
}
