/*
 * Click handler for one filter row. It applies the filter captured at construction to the view
 * model of the SmallGroupFragment that the adapter reports as its listener.
 */
package app.smallgroup5;

import android.view.View;

import id_.norrilor.android.data.model.SmallGroupFilterData;

public final class ApplyFilterClickListener implements View.OnClickListener {
    public final SmallGroupFilterAdapter holder;
    public final SmallGroupFilterData filter;

    public ApplyFilterClickListener(SmallGroupFilterAdapter smallGroupFilterAdapter, SmallGroupFilterData smallGroupFilterData) {
        this.holder = smallGroupFilterAdapter;
        this.filter = smallGroupFilterData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fragment is looked up on each click, not stored.
        SmallGroupFragment smallGroupFragment = this.holder.getListener();
        smallGroupFragment.getViewModel().applyFilter(this.filter);
    }
}
