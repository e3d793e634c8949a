/*
 * Binds the LinearLayout root of the ministry_volunteer layout to a title text, an empty_text
 * view, a RecyclerView and the TextViews primary_button and secondary_button. Both inflate methods
 * funnel into bind, which resolves the five ids and throws a NullPointerException naming the first
 * absent one. The binding fills in no data and sets no listeners or adapter; callers do that
 * through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class MinistryVolunteerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView primaryButton;

  /**
   * Found under R.id.requirements_list; bind sets no adapter on it, so it has only what the layout
   * XML configures.
   */
  @NonNull
  public final RecyclerView requirementsList;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView titleText;

  private MinistryVolunteerBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText, @NonNull TextView primaryButton, @NonNull RecyclerView requirementsList, @NonNull TextView secondaryButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.primaryButton = primaryButton;
    this.requirementsList = requirementsList;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinistryVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinistryVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ministry_volunteer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, never the parent, because the inflation above does not
    // attach.
    return bind(root);
  }

  @NonNull
  public static MinistryVolunteerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup order here (title, empty, list, primary, secondary) differs from the
      // constructor's argument order; it decides which id is reported when several are missing,
      // namely the first in this order.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.requirements_list;
      RecyclerView requirementsList = ViewBindings.findChildViewById(rootView, id);
      if (requirementsList == null) {
        break missingId;
      }

      id = R.id.primary_button;
      TextView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order; the LinearLayout cast
      // throws ClassCastException for any other root type.
      return new MinistryVolunteerBinding((LinearLayout) rootView, emptyText, primaryButton, requirementsList, secondaryButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
