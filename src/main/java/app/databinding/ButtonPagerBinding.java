package app.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

/**
 * Keeps both buttons and the ViewPager; the LinearLayout root argument is not stored.
 */
public final class ButtonPagerBinding {
  public final AppCompatButton primaryButton;
  public final AppCompatButton secondaryButton;
  public final ViewPager pager;

  public ButtonPagerBinding(LinearLayout root, AppCompatButton primaryButton, AppCompatButton secondaryButton, ViewPager pager) {
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.pager = pager;
  }
}
