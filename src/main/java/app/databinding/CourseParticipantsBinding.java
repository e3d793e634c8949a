package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class CourseParticipantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView searchView;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final Button button;
  @NonNull
  public final RecyclerView recyclerView;

  private CourseParticipantsBinding(@NonNull LinearLayout rootView, @NonNull SearchView searchView, @NonNull CardView cardView, @NonNull Button button, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.cardView = cardView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.statusIcon = null;
    this.checkView = null;
    this.thumbnail = null;
    this.requirementLayout = null;
    this.requirementText = null;
    this.nameText = null;
  }

  // OnsiteMemberView inflates this layout as one member row, looks its views up itself and hands
  // them over in this order; the participants screen's views are then absent.
  public final AppCompatImageView statusIcon;
  public final AppCompatImageView checkView;
  public final ThumbnailComponent thumbnail;
  public final LinearLayout requirementLayout;
  public final AppCompatTextView requirementText;
  public final AppCompatTextView nameText;

  public CourseParticipantsBinding(AppCompatImageView statusIcon, AppCompatImageView checkView,
      ThumbnailComponent thumbnail, LinearLayout requirementLayout,
      AppCompatTextView requirementText, AppCompatTextView nameText) {
    this.rootView = null;
    this.searchView = null;
    this.cardView = null;
    this.button = null;
    this.recyclerView = null;
    this.statusIcon = statusIcon;
    this.checkView = checkView;
    this.thumbnail = thumbnail;
    this.requirementLayout = requirementLayout;
    this.requirementText = requirementText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseParticipantsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CourseParticipantsBinding((LinearLayout) rootView, searchView, cardView, button, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /** warningLayout: a view of the other screen that binds this layout under the same name (a member row's requirement layout). */
    @NonNull
    public android.widget.LinearLayout getWarningLayout() {
        return rootView == null ? requirementLayout : getRoot().findViewById(R.id.warning_layout);
    }

    /** warningText: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getWarningText() {
        return rootView == null ? requirementText : getRoot().findViewById(R.id.warning_text);
    }

    /** checkIcon: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatImageView getCheckIcon() {
        return rootView == null ? checkView : getRoot().findViewById(R.id.check_icon);
    }

  /** emptyState: shown when the first page has no participant. */
  public android.view.View getEmptyState() {
    return getRoot().findViewById(id_.norrilor.android.R.id.participants_empty);
  }

  /** container: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getContainer() {
    return getRoot().findViewById(id_.norrilor.android.R.id.container);
  }
}
