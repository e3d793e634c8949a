// Generated view-binding style holder for res/layout/nextgen_below_profile_view.xml (the next-gen
// group's profile below its header, NextGenBelowProfileCompoundView).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Holds the eleven views of the nextgen_below_profile_view layout under a LinearLayout root.
 * Callers either inflate that layout through inflate, which ends in bind, or pass an existing root
 * to bind. The binding then only hands out the references it found.
 */
public final class NextGenBelowProfileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.below_profile_color and typed as plain View, so any view class at that id
   * passes.
   */
  @NonNull
  public final View colorView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView leadersView;

  @NonNull
  public final TextView sinceText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView timeText;

  /**
   * ageRangeText and ageText are two separate TextViews, found under below_profile_age_range and
   * below_profile_age.
   */
  @NonNull
  public final TextView ageRangeText;

  @NonNull
  public final TextView ageText;

  /**
   * An ImageView found under R.id.below_profile_gender, the only image in this binding.
   */
  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final TextView descriptionText;

  /**
   * A Button found under R.id.below_profile_details; no listener is set here.
   */
  @NonNull
  public final Button detailsButton;

  /**
   * Parameters follow the field order, which also matches the lookup order in bind.
   */
  private NextGenBelowProfileViewBinding(@NonNull LinearLayout rootView, @NonNull View colorView, @NonNull TextView nameText, @NonNull TextView leadersView, @NonNull TextView sinceText, @NonNull TextView addressText, @NonNull TextView timeText, @NonNull TextView ageRangeText, @NonNull TextView ageText, @NonNull ImageView genderImage, @NonNull TextView descriptionText, @NonNull Button detailsButton) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.nameText = nameText;
    this.leadersView = leadersView;
    this.sinceText = sinceText;
    this.addressText = addressText;
    this.timeText = timeText;
    this.ageRangeText = ageRangeText;
    this.ageText = ageText;
    this.genderImage = genderImage;
    this.descriptionText = descriptionText;
    this.detailsButton = detailsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextGenBelowProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextGenBelowProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.nextgen_below_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextGenBelowProfileViewBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups share one error exit, and each sets id first, so a break reports the first id
    // in this order that has no view; if both below_profile_age and below_profile_gender are
    // missing, only below_profile_age is named.
    missingId: {
      id = R.id.below_profile_color;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.below_profile_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.below_profile_leaders;
      TextView leadersView = ViewBindings.findChildViewById(rootView, id);
      if (leadersView == null) {
        break missingId;
      }

      id = R.id.below_profile_since;
      TextView sinceText = ViewBindings.findChildViewById(rootView, id);
      if (sinceText == null) {
        break missingId;
      }

      id = R.id.below_profile_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.below_profile_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.below_profile_age_range;
      TextView ageRangeText = ViewBindings.findChildViewById(rootView, id);
      if (ageRangeText == null) {
        break missingId;
      }

      id = R.id.below_profile_age;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.below_profile_gender;
      ImageView genderImage = ViewBindings.findChildViewById(rootView, id);
      if (genderImage == null) {
        break missingId;
      }

      id = R.id.below_profile_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.below_profile_details;
      Button detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new NextGenBelowProfileViewBinding((LinearLayout) rootView, colorView, nameText, leadersView, sinceText, addressText, timeText, ageRangeText, ageText, genderImage, descriptionText, detailsButton);
    }
    // getResourceName turns the int id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
