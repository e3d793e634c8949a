/*
 * Holds the views of an onsite child row as public fields, so the owning view reads them directly
 * instead of searching its layout again. Nothing here looks views up or checks them for null; it
 * stores whatever the caller passes. The shorter constructor leaves root null, and the longer one
 * runs it first and then sets root.
 */
package app.databinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

/**
 * The views of layout/child_onsite.xml that OnsiteChildView looks up itself and hands over in this
 * order.
 */
public final class ChildOnsiteBinding {
  public final AppCompatImageView statusIcon;

  public final AppCompatImageView checkView;

  public final ThumbnailComponent thumbnail;

  public final LinearLayout requirementLayout;

  public final AppCompatTextView requirementText;

  public final AppCompatTextView ageText;

  public final AppCompatTextView nameText;

  public ChildOnsiteBinding(AppCompatImageView statusIcon, AppCompatImageView checkView,
      ThumbnailComponent thumbnail, LinearLayout requirementLayout,
      AppCompatTextView requirementText, AppCompatTextView ageText, AppCompatTextView nameText) {
    this.statusIcon = statusIcon;
    this.checkView = checkView;
    this.thumbnail = thumbnail;
    this.requirementLayout = requirementLayout;
    this.requirementText = requirementText;
    this.ageText = ageText;
    this.nameText = nameText;
  }

  /** The layout root (the row whose selected state shows the child's check), set by this constructor. */
  public LinearLayout root;

  /**
   * The this(...) call must come first in a Java constructor, so root can only be assigned
   * afterwards; since root is not final, code holding this object can also replace it later.
   */
  public ChildOnsiteBinding(LinearLayout root, AppCompatImageView statusIcon, AppCompatImageView checkView,
      ThumbnailComponent thumbnail, LinearLayout requirementLayout,
      AppCompatTextView requirementText, AppCompatTextView ageText, AppCompatTextView nameText) {
    this(statusIcon, checkView, thumbnail, requirementLayout, requirementText, ageText, nameText);
    this.root = root;
  }
}
