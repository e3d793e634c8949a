/*
 * Binds the assignment_detail layout, a ConstraintLayout root, to an included toolbar, a base
 * container, course title and date texts, three tab text views and a ViewPager. The toolbar is
 * first found as a plain view and then wrapped in its own ToolbarBinding, so this binding nests
 * another binding instead of holding the toolbar's children directly. inflate builds the tree and
 * calls bind. bind checks each id in order and throws on the first one missing. getViewPager gives
 * a second name for the pager field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import id_.norrilor.android.R;

public final class AssignmentDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final ConstraintLayout clMinistryAssignmentDetailBaseContainer;

    @NonNull
    public final AppCompatTextView tvCourseTitle;

    @NonNull
    public final AppCompatTextView tvCourseDate;

    @NonNull
    public final AppCompatTextView firstTab;

    @NonNull
    public final AppCompatTextView secondTab;

    @NonNull
    public final AppCompatTextView thirdTab;

    @NonNull
    public final ViewPager pager;

    private AssignmentDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbarBinding, @NonNull ConstraintLayout clMinistryAssignmentDetailBaseContainer, @NonNull AppCompatTextView tvCourseTitle, @NonNull AppCompatTextView tvCourseDate, @NonNull AppCompatTextView firstTab, @NonNull AppCompatTextView secondTab, @NonNull AppCompatTextView thirdTab, @NonNull ViewPager pager) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.clMinistryAssignmentDetailBaseContainer = clMinistryAssignmentDetailBaseContainer;
        this.tvCourseTitle = tvCourseTitle;
        this.tvCourseDate = tvCourseDate;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssignmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssignmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false lets the parent supply layout parameters only;
        // attaching is done explicitly below and requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.assignment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssignmentDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The included toolbar is looked up as a plain View, so a missing include is reported
            // under toolbar_binding itself before anything is bound from it.
            id = R.id.toolbar_binding;
            View toolbarBindingView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBindingView == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups run. Any failure inside
            // ToolbarBinding.bind therefore surfaces before the header, tab and pager checks.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarBindingView);

            id = R.id.cl_ministry_assignment_detail_base_container;
            ConstraintLayout clMinistryAssignmentDetailBaseContainer = ViewBindings.findChildViewById(rootView, id);
            if (clMinistryAssignmentDetailBaseContainer == null) {
                break missingId;
            }

            id = R.id.tv_course_title;
            AppCompatTextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTitle == null) {
                break missingId;
            }

            id = R.id.tv_course_date;
            AppCompatTextView tvCourseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseDate == null) {
                break missingId;
            }

            id = R.id.first_tab;
            AppCompatTextView firstTab = ViewBindings.findChildViewById(rootView, id);
            if (firstTab == null) {
                break missingId;
            }

            id = R.id.second_tab;
            AppCompatTextView secondTab = ViewBindings.findChildViewById(rootView, id);
            if (secondTab == null) {
                break missingId;
            }

            id = R.id.third_tab;
            AppCompatTextView thirdTab = ViewBindings.findChildViewById(rootView, id);
            if (thirdTab == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout; a different root type fails with
            // ClassCastException after all lookups have succeeded.
            return new AssignmentDetailBinding((ConstraintLayout) rootView, toolbarBinding, clMinistryAssignmentDetailBaseContainer, tvCourseTitle, tvCourseDate, firstTab, secondTab, thirdTab, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The assignment detail's state handler names the pager viewPager. */
    public ViewPager getViewPager() {
        // Returns the final pager field, not a fresh lookup, so both names always refer to the
        // same ViewPager instance.
        return pager;
    }
}
