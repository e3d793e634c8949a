/*
 * Click listener that asks its SearchFragment to select tab index 6 on every click, whichever view
 * was clicked.
 */
package app.profile.ui;

import android.view.View;

public final class ProfileTabClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public ProfileTabClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Integer indexOf = 6;
        this.fragment.updateTabSelection(indexOf);
    }
}
