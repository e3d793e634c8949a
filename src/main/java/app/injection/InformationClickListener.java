/*
 * Click handler that opens one news item: it takes the NewsListFragment held by its ActionListener
 * and passes the bound Information, with that item's name and URL, to openNewsItem.
 */
package app.injection;

import android.view.View;

import id_.norrilor.android.data.model.Information;

public final class InformationClickListener implements View.OnClickListener {

    public final ActionListener owner;

    public final Information information;

    public InformationClickListener(ActionListener holder, Information information) {
        this.owner = holder;
        this.information = information;
    }

    @Override
    public final void onClick(View view) {
        NewsListFragment fragment = owner.fragment;
        Information ii = this.information;
        fragment.openNewsItem(ii, ii.getName(), ii.getUrl());
    }
}
