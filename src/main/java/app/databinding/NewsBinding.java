/*
 * Holds seven views of the news list screen, handed in through the public constructor, which does
 * no lookup of its own. getRoot returns the first argument. Every other field is public and final,
 * so the set of views is fixed once the binding is built.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_news2.xml; the screen looks its views up itself and hands them in. */
public final class NewsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout clNews;
    @NonNull
    public final ConstraintLayout activitiesContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final AppCompatTextView emptyView;
    @NonNull
    public final AppCompatTextView titleText;

    public NewsBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clNews, @NonNull ConstraintLayout activitiesContainer, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView emptyView, @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.clNews = clNews;
        this.activitiesContainer = activitiesContainer;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyView = emptyView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
