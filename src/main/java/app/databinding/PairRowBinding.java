/*
 * Stores three views under the names left, center and right, for two different kinds of row chosen
 * by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PairRowBinding {
  public final View leftView;
  public final View centerView;
  public final View rightView;

  /**
   * The first ConstraintLayout is discarded; the button, inner layout and RadioGroup fill left,
   * center and right.
   */
  public PairRowBinding(ConstraintLayout left, AppCompatButton leftView, ConstraintLayout center, RadioGroup menu) {
    this.leftView = leftView;
    this.centerView = center;
    this.rightView = menu;
  }

  public PairRowBinding(LinearLayout container, AppCompatTextView title, AppCompatTextView value) {
    this.leftView = container;
    this.centerView = title;
    this.rightView = value;
  }
}
