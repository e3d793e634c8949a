/*
 * Holds a LinearLayout root with two buttons and a ViewPager handed in by the caller; it does no
 * inflation or lookup, and getRoot() returns the stored root.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

public final class ButtonPagerBinding {
    @NonNull
    private final LinearLayout rootView;

  public final AppCompatButton primaryButton;
  public final AppCompatButton secondaryButton;
  public final ViewPager pager;

  public ButtonPagerBinding(LinearLayout root, AppCompatButton primaryButton, AppCompatButton secondaryButton, ViewPager pager) {
        this.rootView = root;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.pager = pager;
  }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
