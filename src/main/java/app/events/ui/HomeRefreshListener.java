/*
 * Swipe-to-refresh handler that reloads the EventsFragment's list from page 1 through its view
 * model.
 */
package app.events.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    public final EventsFragment fragment;

    public HomeRefreshListener(EventsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh()
    {
        fragment.getViewModel().loadPage(1);
    }
}
