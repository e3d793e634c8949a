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
}
