/*
 * Binds the course layout, whose ConstraintLayout root holds a swipe-refresh container and content
 * sections for the course, its description, spouse and children. It also holds a marriage date
 * field and two submit buttons. inflate creates the root and hands it to bind. bind runs fourteen
 * child lookups in order, throws on the first absent ID, and passes the results to the private
 * constructor. Two pairs of fields share one view: swipeRefreshLayout and swipeRefresh both come
 * from the swipe_refresh_layout ID, and marriageDateInput is set from the same argument as
 * dateMarriage.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.DateFormField;

public final class CourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds the same view as swipeRefreshLayout: bind looks both up with the swipe_refresh_layout
     * ID, and the search returns the same first match each time.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final ConstraintLayout clCourse;

    @NonNull
    public final LinearLayout clDescription;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final LinearLayout llSpouse;

    @NonNull
    public final TextView addSpouse;

    /**
     * Also reachable as marriageDateInput. Both names refer to this one widget, so anything set
     * through either is visible through the other.
     */
    @NonNull
    public final DateFormField dateMarriage;

    @NonNull
    public final LinearLayout llChildren;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final MaterialButton btnSubmit;

    /** The same date field as dateMarriage, under the name the marriage save reads it by. */
    @NonNull
    public final DateFormField marriageDateInput;

    /** Saves the marriage date (shown only to a married user). */
    @NonNull
    public final MaterialButton btnSubmitMarriage;

    /**
     * There is no separate marriageDateInput argument; the constructor copies dateMarriage into
     * that field, so the two fields cannot differ.
     */
    private CourseBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout clCourse, @NonNull LinearLayout clDescription, @NonNull TextView tvDescription, @NonNull LinearLayout llSpouse, @NonNull TextView addSpouse, @NonNull DateFormField dateMarriage, @NonNull LinearLayout llChildren, @NonNull TextView textView, @NonNull TextView textView2, @NonNull MaterialButton btnSubmit, @NonNull MaterialButton btnSubmitMarriage) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.swipeRefresh = swipeRefresh;
        this.layoutContent = layoutContent;
        this.clCourse = clCourse;
        this.clDescription = clDescription;
        this.tvDescription = tvDescription;
        this.llSpouse = llSpouse;
        this.addSpouse = addSpouse;
        this.dateMarriage = dateMarriage;
        this.llChildren = llChildren;
        this.textView = textView;
        this.textView2 = textView2;
        this.btnSubmit = btnSubmit;
        this.marriageDateInput = dateMarriage;
        this.btnSubmitMarriage = btnSubmitMarriage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. Attachment happens through addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to the single throw at the end, with id
        // naming the view that was not found.
        missingId: {
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Because the previous lookup with this ID succeeded, this one finds the same view and
            // its null check does not trigger.
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.layout_content;
            ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.cl_course;
            ConstraintLayout clCourse = ViewBindings.findChildViewById(rootView, id);
            if (clCourse == null) {
                break missingId;
            }

            id = R.id.cl_description;
            LinearLayout clDescription = ViewBindings.findChildViewById(rootView, id);
            if (clDescription == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.ll_spouse;
            LinearLayout llSpouse = ViewBindings.findChildViewById(rootView, id);
            if (llSpouse == null) {
                break missingId;
            }

            id = R.id.add_spouse;
            TextView addSpouse = ViewBindings.findChildViewById(rootView, id);
            if (addSpouse == null) {
                break missingId;
            }

            // The DateFormField type is enforced by the cast on assignment. A view of another type
            // under date_marriage raises ClassCastException instead of the missing-view message.
            id = R.id.date_marriage;
            DateFormField dateMarriage = ViewBindings.findChildViewById(rootView, id);
            if (dateMarriage == null) {
                break missingId;
            }

            id = R.id.ll_children;
            LinearLayout llChildren = ViewBindings.findChildViewById(rootView, id);
            if (llChildren == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            // The marriage save button is required like the rest. A layout without
            // btn_submit_marriage cannot be bound at all, whether or not the button is ever shown.
            id = R.id.btn_submit_marriage;
            MaterialButton btnSubmitMarriage = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitMarriage == null) {
                break missingId;
            }

            // The cast requires the course layout's root to be a ConstraintLayout.
            return new CourseBinding((ConstraintLayout) rootView, swipeRefreshLayout, swipeRefresh, layoutContent, clCourse, clDescription, tvDescription, llSpouse, addSpouse, dateMarriage, llChildren, textView, textView2, btnSubmit, btnSubmitMarriage);
        }
        // Example: if tv_description is absent, the five lookups before it succeed, the sixth
        // breaks out, and the message names tv_description.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
