package app.events.ui

import android.widget.ImageView
import android.widget.TextView
import app.databinding.ItemCourseBinding

// The event list row reads the course row's views under these names.

/** The course picture. */
val ItemCourseBinding.image: ImageView
    get() = ivCourse

/** The registration status line. */
val ItemCourseBinding.statusText: TextView
    get() = tvStatus

/** The course title. */
val ItemCourseBinding.titleText: TextView
    get() = tvTitle

/** The course dates. */
val ItemCourseBinding.dateText: TextView
    get() = tvDate
