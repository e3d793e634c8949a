package app.ministry.ui

import android.widget.LinearLayout
import app.databinding.FragmentPrayerPraiseBinding

/** The prayer/praise form's content (loading dots, errors) under the name its observers read. */
val FragmentPrayerPraiseBinding.contentLayout: LinearLayout get() = container
