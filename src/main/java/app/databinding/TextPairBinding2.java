/*
 * Holds two caller-supplied text views, text1 and text2; it inflates nothing and checks nothing.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextPairBinding2 {
  public final AppCompatTextView text1;

  public final AppCompatTextView text2;

  public TextPairBinding2(AppCompatTextView text1, AppCompatTextView text2) {
    this.text1 = text1;
    this.text2 = text2;
  }
}
