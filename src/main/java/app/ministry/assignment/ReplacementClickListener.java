/*
 * Row click listener whose constructor int chooses the adapter and item types. Type 0 sends a
 * replacement's id, with the adapter's current filter, to its item listener, and type 2 lets a
 * MinistryReplacementAdapter open the item. Any other value, including 1, opens an Information
 * item as news. A wrong pairing throws ClassCastException on click.
 */
package app.ministry.assignment;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.injection.NewsClickHandler;
import app.injection.NewsListFragment;
import id_.norrilor.android.data.model.Information;
import id_.norrilor.android.data.model.MinistryAssignmentReplacement;

public final class ReplacementClickListener implements View.OnClickListener {
    // Selects which adapter and item types this listener works with.
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final Parcelable item;

    public ReplacementClickListener(RecyclerView.Adapter adapter,
                                    Parcelable item,
                                    int i) {
        this.type = i;
        this.adapter = adapter;
        this.item = item;
    }

    /** Kind 2: a row of the pending replacements list (MinistryReplacementAdapter). */
    public ReplacementClickListener(MinistryReplacementAdapter adapter, MinistryAssignmentReplacement item) {
        this(adapter, item, 2);
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // The item is read once into a local variable. Case 2 and the default branch cast this
        // local, while case 0 casts the field; both refer to the same object.
        Parcelable parcelable = this.item;
        switch (i) {
            case 0:
                ReplacementAdapter2 replacementAdapter2 = (ReplacementAdapter2) this.adapter;
                MinistryAssignmentReplacement ministryAssignmentReplacement = (MinistryAssignmentReplacement) this.item;
                replacementAdapter2.getItemListener().onItemAction(ministryAssignmentReplacement.getId(),
                                                                                           replacementAdapter2.getFilter());
                return;
            case 2:
                ((MinistryReplacementAdapter) this.adapter).openItem((MinistryAssignmentReplacement) parcelable);
                return;
            default:
                NewsClickHandler newsClickHandler = (NewsClickHandler) this.adapter;
                Information information = (Information) parcelable;
                NewsListFragment newsFragment2 = newsClickHandler.fragment;
                // The name and the URL are passed separately, both taken from the same Information
                // item.
                newsFragment2.openNewsItem(information,
                                           information.getName(),
                                           information.getUrl());
                return;
        }
    }
}
