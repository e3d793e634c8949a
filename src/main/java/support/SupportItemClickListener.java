/*
 * Opens the detail screen for one support item. A click builds a new SupportFragment whose
 * arguments carry the item id and hands it to the navigator of the adapter's fragment.
 */
package support;

import android.os.Bundle;
import android.view.View;

import app.ui.BaseFragment;
import id_.norrilor.android.data.model.Support;
import id_.norrilor.android.feature.common.ScreenNavigator;

public final class SupportItemClickListener implements View.OnClickListener {
    public final SupportAdapter adapter;
    public final Support support;

    public SupportItemClickListener(SupportAdapter supportAdapter, Support support) {
        this.adapter = supportAdapter;
        this.support = support;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseFragment baseFragment = this.adapter.callback;
        baseFragment.getClass();
        Integer id = this.support.getId();
        Bundle bundle = new Bundle();
        // The id is stored under support_id as a Serializable, so a null id is stored as null
        // rather than failing here.
        bundle.putSerializable("support_id", id);
        SupportFragment supportFragment = new SupportFragment();
        supportFragment.setArguments(bundle);
        ScreenNavigator.NavigatorDefaults.navigate(baseFragment.getNavigationController(), supportFragment, false, 14);
    }
}
