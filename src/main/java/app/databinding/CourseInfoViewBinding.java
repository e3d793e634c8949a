/*
 * Holds the views of a course info block: a LinearLayout container and eleven text views. They
 * cover header, date, capacity, price, two lists, a list button, two lines, and topDivider and
 * bottomDivider. Every field is set once by the public constructor. The two getters return the
 * container and listButton under further names, so one set of objects serves both sets of names.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of layout course_info_view, looked up by its callers and handed over here.
 */
public final class CourseInfoViewBinding {
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final AppCompatTextView header;
  @NonNull
  public final AppCompatTextView date;
  @NonNull
  public final AppCompatTextView capacity;
  @NonNull
  public final AppCompatTextView price;
  @NonNull
  public final AppCompatTextView primaryList;
  @NonNull
  public final AppCompatTextView secondaryList;
  @NonNull
  public final AppCompatTextView listButton;
  @NonNull
  public final AppCompatTextView firstLine;
  @NonNull
  public final AppCompatTextView secondLine;
  @NonNull
  public final AppCompatTextView topDivider;
  @NonNull
  public final AppCompatTextView bottomDivider;

  /**
   * No checks or lookups: the caller supplies views that are taken to come from one
   * course_info_view.
   */
  public CourseInfoViewBinding(@NonNull LinearLayout container, @NonNull AppCompatTextView header, @NonNull AppCompatTextView date, @NonNull AppCompatTextView capacity, @NonNull AppCompatTextView price, @NonNull AppCompatTextView primaryList, @NonNull AppCompatTextView secondaryList, @NonNull AppCompatTextView listButton, @NonNull AppCompatTextView firstLine, @NonNull AppCompatTextView secondLine, @NonNull AppCompatTextView topDivider, @NonNull AppCompatTextView bottomDivider) {
    this.container = container;
    this.header = header;
    this.date = date;
    this.capacity = capacity;
    this.price = price;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.listButton = listButton;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /** The collapsible details panel, under the name the details toggle (MultiActionClickListener kind 2) reads. */
  @NonNull
  public LinearLayout getDetailsLayout() {
    // Same object as the container field, so visibility changes made through either name apply to
    // the one panel.
    return container;
  }

  /** The "View Details"/"Close Details" button that toggles the panel. */
  @NonNull
  public AppCompatTextView getDetailsToggle() {
    // Same object as listButton; its text and click listener are shared under both names.
    return listButton;
  }
}
