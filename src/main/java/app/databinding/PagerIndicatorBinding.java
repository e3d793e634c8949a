/*
 * Holds a ConstraintLayout root with a ViewPager2, a CircleIndicator3 and a title text view, all
 * given to the constructor and kept in final fields; getRoot returns the root.
 */
package app.databinding;

import androidx.annotation.NonNull;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

public final class PagerIndicatorBinding {
  // Second names of the same views, as other callers read them.
  public final CircleIndicator3 indicator;

    @NonNull
    private final ConstraintLayout rootView;

    public final CircleIndicator3 pagerIndicator;
    public final AppCompatTextView title;
    public final ViewPager2 pager;

    public PagerIndicatorBinding(ConstraintLayout constraintLayout, CircleIndicator3 circleIndicator3, AppCompatTextView appCompatTextView, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.pagerIndicator = circleIndicator3;
        this.title = appCompatTextView;
        this.pager = viewPager2;
        // Assigned from the same argument as pagerIndicator, so a change through either field acts
        // on one view.
        this.indicator = circleIndicator3;
}

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
