package app.di2

import androidx.viewpager2.widget.ViewPager2
import id_.norrilor.android.feature.app.MainActivity

/** Keeps the bottom tab checked in step with the page shown. */
class MainPageChangeCallback(private val activity: MainActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.binding.bottomNavigation.menu.findItem(position)?.isChecked = true
    }
}
