/*
 * Binds one course row. The course_item layout is either inflated or passed in, its nine child
 * views are found by id under a LinearLayout root, and the views are kept in final fields so
 * callers can set text and images without looking them up again. Both inflate overloads end in
 * bind, the only place an instance is built; bind throws rather than return a partly filled
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Every public field is non-null once an instance exists, because bind calls the constructor only
 * after all nine lookups have succeeded.
 */
public final class CourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView codeText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView status;
  @NonNull
  public final TextView date;

  /**
   * Private, so every instance comes from bind, which has already checked each argument.
   */
  private CourseItemBinding(@NonNull LinearLayout rootView, @NonNull View background, @NonNull TextView statusText, @NonNull TextView codeText, @NonNull TextView titleText, @NonNull TextView dateText, @NonNull ImageView image, @NonNull TextView name, @NonNull TextView status, @NonNull TextView date) {
    this.rootView = rootView;
    this.background = background;
    this.statusText = statusText;
    this.codeText = codeText;
    this.titleText = titleText;
    this.dateText = dateText;
    this.image = image;
    this.name = name;
    this.status = status;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes; use the three-argument
    // form when the row goes into a list or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become parameters that fit it;
    // attaching is done by hand below, so the returned view is the row's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.course_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, and a miss breaks out of this block with id still
    // naming that view; only the first absent view in this order is reported, and the views after
    // it are not searched.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root fails here with a
      // ClassCastException even when every child was found.
      return new CourseItemBinding((LinearLayout) rootView, background, statusText, codeText, titleText, dateText, image, name, status, date);
    }
    // For example, if date_text is absent, id holds R.id.date_text and the message ends with its
    // full name, in the form package:id/date_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
