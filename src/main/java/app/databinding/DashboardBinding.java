package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import id_.norrilor.android.R;

/** View binding of layout dashboard. */
public final class DashboardBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatTextView title;
    public final CardView card;
    public final RecyclerView summaryList;
    public final RecyclerView tabList;
    public final ViewPager pager;

    private DashboardBinding(LinearLayout rootView, AppCompatTextView title, CardView card, RecyclerView summaryList, RecyclerView tabList, ViewPager pager) {
        this.rootView = rootView;
        this.title = title;
        this.card = card;
        this.summaryList = summaryList;
        this.tabList = tabList;
        this.pager = pager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DashboardBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.dashboard_title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.dashboard_card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) break missingId;
            id = R.id.dashboard_summary_list;
            RecyclerView summaryList = ViewBindings.findChildViewById(rootView, id);
            if (summaryList == null) break missingId;
            id = R.id.dashboard_tab_list;
            RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
            if (tabList == null) break missingId;
            id = R.id.dashboard_pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) break missingId;
            return new DashboardBinding((LinearLayout) rootView, title, card, summaryList, tabList, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
