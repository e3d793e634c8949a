/*
 * Binds an inflated item_check_in layout: a LinearLayout root with a background view and three
 * texts. inflate creates the layout and passes its root to bind. bind looks up each child in field
 * order and builds the binding only when all four are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class ItemCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView dateText;

  private ItemCheckInBinding(@NonNull LinearLayout rootView, @NonNull View background, @NonNull TextView titleText, @NonNull TextView nameText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.background = background;
    this.titleText = titleText;
    this.nameText = nameText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the inflater returns the layout root for bind; attaching to
    // parent is done afterwards by addView when requested.
    View root = inflater.inflate(R.layout.item_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID being searched, so a break reports that view. For example, a layout
    // lacking date_text but holding the other three produces a message naming date_text.
    missingId: {
      id = R.id.background;
      // background is typed as a plain View, so any widget with this ID is accepted.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the root must be a LinearLayout for the cast.
      return new ItemCheckInBinding((LinearLayout) rootView, background, titleText, nameText, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
