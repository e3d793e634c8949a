package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the tabs and pager; the root ConstraintLayout argument is not stored.
 */
public final class TabPagerBinding {
  public final TabLayout tabs;
  public final ViewPager2 pager;

  public TabPagerBinding(ConstraintLayout root, TabLayout tabs, ViewPager2 pager) {
    this.tabs = tabs;
    this.pager = pager;
  }
}
