package app.course

import app.ui.BaseFragment

/** The course screen ProfileNavigationAction (kind 4) closes by popping the back stack. */
open class CourseFragment : BaseFragment()
