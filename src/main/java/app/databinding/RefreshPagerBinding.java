package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshPagerBinding {


    @NonNull
    public final ToolbarBinding memberView;

    @NonNull
    public final RecyclerView recyclerView;


    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * rootView is not kept. imageView fills recyclerView, textView fills refreshLayout and view
     * fills the nested memberView binding.
     */
    public RefreshPagerBinding(LinearLayout rootView, RecyclerView imageView, SwipeRefreshLayout textView, ToolbarBinding view) {

        this.recyclerView = imageView;
        this.refreshLayout = textView;
        this.memberView = view;
    }

}
