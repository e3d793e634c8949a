package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holder for one image and two text views; callers pass in views already found.
 */
public final class ImageTextsBinding {
  public final AppCompatImageView image;

  public final AppCompatTextView text1;

  public final AppCompatTextView text2;

  public ImageTextsBinding(AppCompatImageView image, AppCompatTextView text1,
      AppCompatTextView text2) {
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
  }
}
