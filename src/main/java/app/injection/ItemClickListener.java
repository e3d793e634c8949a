/*
 * One click handler serving two adapters, chosen by type. Type 0 treats owner as an ActionListener
 * and item as an Information and opens the item in the news list fragment. Any other type treats
 * owner as a SupportAdapter2 and item as a Support, and navigates to a new SupportFragment whose
 * arguments carry that support's id.
 */
package app.injection;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import id_.norrilor.android.data.model.Information;
import id_.norrilor.android.data.model.Support;
import id_.norrilor.android.feature.common.ScreenNavigator;

import support.SupportAdapter2;
import support.SupportFragment;

import app.ui.BaseFragment;

public final class ItemClickListener implements View.OnClickListener {

    public final RecyclerView.Adapter owner;

    public final Parcelable item;
    /**
     * Must match the classes of owner and item; a mismatch fails with ClassCastException at the
     * casts in onClick.
     */
    public final int type;

    public ItemClickListener(RecyclerView.Adapter holder, Parcelable information, int type) {
        this.type = type;
        owner = holder;
        item = information;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NewsListFragment fragment = ((ActionListener) owner).fragment;
                Information ii = (Information) item;
                fragment.openNewsItem(ii, ii.getName(), ii.getUrl());
                break;

            default:
                SupportAdapter2 adapter = (SupportAdapter2) owner;
                // The fragment is read from the adapter at click time, so navigation goes through
                // whatever fragment the adapter holds then.
                BaseFragment fragment2 = adapter.fragment;
                Support support = (Support) item;
                Integer supportId = support.getId();
                // A null id is stored as-is under "support_id".
                Bundle bundle = new Bundle();
                bundle.putSerializable("support_id", supportId);
                SupportFragment supportFragment = new SupportFragment();
                supportFragment.setArguments(bundle);
                ScreenNavigator.Companion.navigate(fragment2.getNavigationController(), supportFragment, false, 14);
        }
    }
}
