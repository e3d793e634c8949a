/*
 * Binds an inflated item_course layout: a ConstraintLayout root with a status bar, an image, three
 * texts, a list and a swipe-refresh container. All inflate overloads reach the three-argument
 * form, which inflates the layout and calls bind. bind checks the seven children in order and
 * throws on the first missing one. The accessors after bind give further names for views.
 * getFilesList returns a stored field, while the other three search the tree on every call for IDs
 * that bind never checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class ItemCourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View statusBar;

    @NonNull
    public final AppCompatImageView ivCourse;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private ItemCourseBinding(@NonNull ConstraintLayout rootView, @NonNull View statusBar, @NonNull AppCompatImageView ivCourse, @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvDate, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.statusBar = statusBar;
        this.ivCourse = ivCourse;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Equivalent to passing attachToParent false; the caller attaches the returned root
        // itself.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that the returned View is the layout root bind expects;
        // addView handles attaching when asked for.
        View root = inflater.inflate(R.layout.item_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseBinding bind(@NonNull View rootView) {
        int id;
        // The ID is stored before each search so the failing one survives the break. For example,
        // if recycler_view is missing, the message names recycler_view and swipe_refresh is never
        // searched.
        missingId: {
            id = R.id.status_bar;
            // statusBar is typed as a plain View, so any widget with this ID satisfies it.
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.iv_course;
            AppCompatImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
            if (ivCourse == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // Reached only when all seven views were found; the cast needs a ConstraintLayout
            // root.
            return new ItemCourseBinding((ConstraintLayout) rootView, statusBar, ivCourse, tvStatus, tvTitle, tvDate, recyclerView, swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** button: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatButton getButton() {
        // findViewById runs from the root, including the root, on every call, and bind never
        // checks this ID.
        return getRoot().findViewById(R.id.button);
    }

    /** codeText: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getCodeText() {
        // Also a fresh lookup on each call that bind does not verify.
        return getRoot().findViewById(R.id.code_text);
    }

    /** filesList / emptyText: the course files screen's list (recyclerView) and its empty note. */
    @NonNull
    public RecyclerView getFilesList() {
        // Returns the same RecyclerView that bind stored, so this and the recyclerView field are
        // interchangeable.
        return recyclerView;
    }

    @NonNull
    public AppCompatTextView getEmptyText() {
        // Reads the rootView field, the same object getRoot returns; item_course_empty_text is
        // searched on each call and is not among the IDs bind checks.
        return rootView.findViewById(R.id.item_course_empty_text);
    }
}
