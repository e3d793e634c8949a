/*
 * Holds the views of one merchandise row. The constructor sets each view once into final fields,
 * and getRoot hands back the LinearLayout that contains them. Callers reach the dropdowns, picture
 * and texts directly through the public fields.
 */
package app.program;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import id_.norrilor.android.feature.common.form.DropdownFormField;

/**
 * View binding of the merchandise step's row (layout merchandise_row: the variant and spouse-variant
 * dropdowns, the picture, name, description and stock text); MerchandiseAdapter binds it inline.
 */
public final class MerchandiseRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropdownFormField variantField;

  @NonNull
  public final DropdownFormField spouseField;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView stockText;

  /**
   * Every argument is marked non-null, and each is only stored. Nothing here checks that the views
   * actually sit inside rootView.
   */
  public MerchandiseRowBinding(@NonNull LinearLayout rootView, @NonNull DropdownFormField variantField,
      @NonNull DropdownFormField spouseField, @NonNull AppCompatImageView image, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView stockText) {
    this.rootView = rootView;
    this.variantField = variantField;
    this.spouseField = spouseField;
    this.image = image;
    this.name = name;
    this.description = description;
    this.stockText = stockText;
  }

  /**
   * This is the ViewBinding root: the one view a caller adds to a parent or wraps in a holder,
   * with all the field views inside it.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
