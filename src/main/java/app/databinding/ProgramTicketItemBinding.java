/*
 * Binds a ticket item row: attempt, name, status and score text views. bind takes each once from
 * the program_ticket_item layout and keeps it in a final field. The inflate overloads create the
 * layout and call bind on its root.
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

public final class ProgramTicketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attemptText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView scoreText;

  private ProgramTicketItemBinding(@NonNull LinearLayout rootView, @NonNull TextView attemptText, @NonNull TextView nameText, @NonNull TextView statusText, @NonNull TextView scoreText) {
    this.rootView = rootView;
    this.attemptText = attemptText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; addView runs below when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.program_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramTicketItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup is typed as TextView through the generic findChildViewById. A view of another
    // class under one of these ids therefore fails with ClassCastException at that assignment, not
    // with the missing-view error.
    missingId: {
      id = R.id.attempt_text;
      TextView attemptText = ViewBindings.findChildViewById(rootView, id);
      if (attemptText == null) {
        break missingId;
      }

      // name_text is also looked up by ProgramItemBinding. The search is limited to this
      // rootView's children, so the same id in another layout does not interfere.
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException here.
      return new ProgramTicketItemBinding((LinearLayout) rootView, attemptText, nameText, statusText, scoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
