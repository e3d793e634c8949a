package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of layout course_assignment_info_view, looked up by its callers and handed over here.
 */
public final class CourseAssignmentInfoViewBinding {
  @NonNull
  public final AppCompatTextView firstButton;
  @NonNull
  public final AppCompatTextView valueA2;
  @NonNull
  public final AppCompatTextView valueB1;
  @NonNull
  public final AppCompatTextView valueB2;
  @NonNull
  public final AppCompatTextView valueD1;
  @NonNull
  public final AppCompatTextView valueD2;

  public CourseAssignmentInfoViewBinding(@NonNull AppCompatTextView firstButton, @NonNull AppCompatTextView valueA2, @NonNull AppCompatTextView valueB1, @NonNull AppCompatTextView valueB2, @NonNull AppCompatTextView valueD1, @NonNull AppCompatTextView valueD2) {
    this.firstButton = firstButton;
    this.valueA2 = valueA2;
    this.valueB1 = valueB1;
    this.valueB2 = valueB2;
    this.valueD1 = valueD1;
    this.valueD2 = valueD2;
  }

  /*
   * The course assignment state handler's names for the rows: the place (value_b1), the room or
   * address (value_b2) and their row (value_a2); the online location (value_d2) and its row
   * (value_d1).
   */
  @NonNull
  public AppCompatTextView getSecondButton() {
    return valueB1;
  }

  @NonNull
  public AppCompatTextView getRoot() {
    return valueB2;
  }

  @NonNull
  public AppCompatTextView getList() {
    return valueA2;
  }

  @NonNull
  public AppCompatTextView getField() {
    return valueD2;
  }

  @NonNull
  public AppCompatTextView getThirdButton() {
    return valueD1;
  }
}
