package app.smallgroup2

import app.norrilor.android.feature.smallgroup.SmallGroupFragment

/** Links the filter sheet back to the search screen whose filters it sets. */
class SmallGroupFilterHost(@JvmField val fragment: SmallGroupFragment)
