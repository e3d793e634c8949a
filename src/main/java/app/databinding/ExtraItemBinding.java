package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

/**
 * The views of layout/extra_item.xml that ExtraItemView looks up itself and hands over in this
 * order.
 */
public final class ExtraItemBinding {
  public final ConstraintLayout removeBackground;

  public final ConstraintLayout addBackground;

  public final ThumbnailComponent thumbnail;

  public final AppCompatTextView durationText;

  public final AppCompatTextView typeText;

  public final AppCompatTextView ageText;

  public ExtraItemBinding(ConstraintLayout removeBackground, ConstraintLayout addBackground,
      ThumbnailComponent thumbnail, AppCompatTextView durationText, AppCompatTextView typeText,
      AppCompatTextView ageText) {
    this.removeBackground = removeBackground;
    this.addBackground = addBackground;
    this.thumbnail = thumbnail;
    this.durationText = durationText;
    this.typeText = typeText;
    this.ageText = ageText;
  }

  /** The row itself (the layout root that holds the two backgrounds). */
  private android.view.View row() {
    return (android.view.View) removeBackground.getParent();
  }

  /** The participant row's "add participant" prompt. */
  public android.widget.TextView getAddText() {
    return row().findViewById(id_.norrilor.android.R.id.addText);
  }

  /** The participant's photo. */
  public android.widget.ImageView getImage() {
    return row().findViewById(id_.norrilor.android.R.id.image);
  }

  /** The participant's name. */
  public android.widget.TextView getName() {
    return row().findViewById(id_.norrilor.android.R.id.name);
  }

  /** "User" or "Non-User". */
  public android.widget.TextView getUserType() {
    return row().findViewById(id_.norrilor.android.R.id.userType);
  }

  /** The filled row's content (shown when the slot has a participant). */
  public android.view.View getContent() {
    return row().findViewById(id_.norrilor.android.R.id.content);
  }

  /** The whole clickable row. */
  public android.view.View getItemLayout() {
    return row().findViewById(id_.norrilor.android.R.id.itemLayout);
  }
}
