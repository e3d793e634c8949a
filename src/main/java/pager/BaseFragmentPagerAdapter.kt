package pager

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** A fragment pager adapter whose off-screen pages are only started, not resumed. */
abstract class BaseFragmentPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
