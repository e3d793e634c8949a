package app.events.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HomeRefreshListener implements SwipeRefreshLayout.f_2
{
    public final EventsFragment fragment;

    public HomeRefreshListener(EventsFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * A refresh always reloads from page 1, whatever pages are loaded already.
     */
    @Override
    public final void d()
    {
        fragment.getViewModel().loadPage(1);
    }
}
