/*
 * Binds one program list item: a status bar view and text views for name, course, date and status.
 * bind finds each of these once by id and keeps it in a final field. inflate creates the
 * program_item tree and delegates to bind, which throws naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ProgramItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so code gets View methods such as background or visibility on it without a
   * cast.
   */
  @NonNull
  public final View statusBar;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView courseText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView statusText;

  private ProgramItemBinding(@NonNull LinearLayout rootView, @NonNull View statusBar, @NonNull TextView nameText, @NonNull TextView courseText, @NonNull TextView dateText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.nameText = nameText;
    this.courseText = courseText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added after inflation, and only when
    // attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // findChildViewById searches the children of rootView, not rootView itself, so each id must
    // sit on a descendant. The first id not found stops the chain and is left in id.
    missingId: {
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.course_text;
      TextView courseText = ViewBindings.findChildViewById(rootView, id);
      if (courseText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Any other root type fails here with
      // ClassCastException, after all lookups have succeeded.
      return new ProgramItemBinding((LinearLayout) rootView, statusBar, nameText, courseText, dateText, statusText);
    }
    // The message carries the resource name of the first missing id, which is readable where the
    // raw int is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
