/*
 * Groups a LinearLayout container, an eligibility text view and a plain divider View into one
 * holder. Its fields are fixed at construction, and it is not a ViewBinding.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of layout course_eligibility_view, looked up by its callers and handed over here.
 */
public final class CourseEligibilityViewBinding {
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final AppCompatTextView eligibility;
  @NonNull
  public final View dividerView;

  /**
   * Keeps the references as passed, with no checks.
   */
  public CourseEligibilityViewBinding(@NonNull LinearLayout container, @NonNull AppCompatTextView eligibility, @NonNull View dividerView) {
    this.container = container;
    this.eligibility = eligibility;
    this.dividerView = dividerView;
  }
}
