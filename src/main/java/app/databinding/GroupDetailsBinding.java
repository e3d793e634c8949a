/*
 * Holds group details views that its caller passes in rather than finding them itself, since it
 * has no inflate or bind; the constructor just stores them and getRoot returns the first argument.
 */
package app.databinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.norrilor.android.feature.smallgroup.SmallGroupProfileCompoundView;

/** View binding of layout group_details, looked up by GroupDetailsFragment itself. */
public final class GroupDetailsBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;
    public final AppCompatButton button;
    public final SmallGroupProfileCompoundView profile;
    public final LinearLayout membersContainer;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * refreshLayout is a separate argument from rootView; nothing here ties the two together, so
     * they are the same view only if the caller passes it twice.
     */
    public GroupDetailsBinding(SwipeRefreshLayout rootView, AppCompatButton button, SmallGroupProfileCompoundView profile, LinearLayout membersContainer, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.button = button;
        this.profile = profile;
        this.membersContainer = membersContainer;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
