/*
 * Binds the dashboard layout. Its LinearLayout root carries a title, a card, two RecyclerViews, a
 * ViewPager, and a profile area with a thumbnail, name and position texts, a pending label and a
 * more button. bind requires all ten of these and throws on the first one missing; two further
 * views are looked up on demand by getters and are not checked. All inflating goes through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

/**
 * View binding of layout dashboard. Two screens bind this layout under the same name, so it holds the views of both.
 */
public final class DashboardBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * All ten public fields are set once by the constructor and are never null after bind returns.
     */
    public final AppCompatTextView title;
    public final CardView card;
    public final RecyclerView summaryList;
    public final RecyclerView tabList;
    public final ViewPager pager;
    public final ThumbnailComponent thumbnail;
    public final AppCompatTextView nameText;
    public final AppCompatTextView positionText;
    public final AppCompatTextView pendingLabel;
    public final AppCompatImageView moreButton;

    /**
     * Private, so instances come only from bind, after every view passed in has been found.
     */
    private DashboardBinding(LinearLayout rootView, AppCompatTextView title, CardView card, RecyclerView summaryList, RecyclerView tabList, ViewPager pager, ThumbnailComponent thumbnail, AppCompatTextView nameText, AppCompatTextView positionText, AppCompatTextView pendingLabel, AppCompatImageView moreButton) {
        this.rootView = rootView;
        this.title = title;
        this.card = card;
        this.summaryList = summaryList;
        this.tabList = tabList;
        this.pager = pager;
        this.thumbnail = thumbnail;
        this.nameText = nameText;
        this.positionText = positionText;
        this.pendingLabel = pendingLabel;
        this.moreButton = moreButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DashboardBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes are not turned into layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the dashboard root; the flag is
        // applied only by the addView call below.
        View root = inflater.inflate(R.layout.dashboard, parent, false);
        // attachToParent true with a null parent throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DashboardBinding bind(View rootView) {
        // The starting 0 is always replaced before the first possible break, so the name lookup
        // below only ever sees a real id.
        int id = 0;
        // Each single-line check leaves the block at the first view not found, and id keeps that
        // view's id; views later in the order are not searched.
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
            // thumbnail must be a ThumbnailComponent; a view of another type under this id throws
            // ClassCastException at this assignment instead of being reported as missing.
            id = R.id.thumbnail;
            ThumbnailComponent thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) break missingId;
            id = R.id.name_text;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) break missingId;
            id = R.id.position_text;
            AppCompatTextView positionText = ViewBindings.findChildViewById(rootView, id);
            if (positionText == null) break missingId;
            id = R.id.pending_label;
            AppCompatTextView pendingLabel = ViewBindings.findChildViewById(rootView, id);
            if (pendingLabel == null) break missingId;
            id = R.id.more_button;
            AppCompatImageView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) break missingId;
            // A root that is not a LinearLayout fails on this cast after every child lookup has
            // succeeded.
            return new DashboardBinding((LinearLayout) rootView, title, card, summaryList, tabList, pager, thumbnail, nameText, positionText, pendingLabel, moreButton);
        }
        // For example, if more_button is absent, the message ends with a name of the form
        // package:id/more_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** detailCard: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getDetailCard() {
    // Looked up again on every call and not checked by bind, so this returns null when the layout
    // has no detailCard.
    return getRoot().findViewById(id_.norrilor.android.R.id.detailCard);
  }

  /** toggleButton: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getToggleButton() {
    // Returns null when toggleButton is absent, and throws ClassCastException if that id belongs
    // to a view that is not a TextView.
    return getRoot().findViewById(id_.norrilor.android.R.id.toggleButton);
  }
}
