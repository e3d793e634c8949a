/*
 * Click handler that resets the filter captured at construction, in the view model of the
 * SmallGroupFragment held by the adapter.
 */
package app.smallgroup5;

import android.view.View;

import id_.norrilor.android.data.model.SmallGroupFilterData;

public final class ResetFilterClickListener implements View.OnClickListener {
    public final FilterAdapter holder;
    public final SmallGroupFilterData filter;

    public ResetFilterClickListener(FilterAdapter filterAdapter, SmallGroupFilterData smallGroupFilterData) {
        this.holder = filterAdapter;
        this.filter = smallGroupFilterData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fragment is fetched from the adapter at click time.
        SmallGroupFragment smallGroupFragment = this.holder.getFragment();
        smallGroupFragment.getViewModel().resetFilter(this.filter);
    }
}
