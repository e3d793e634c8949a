package id_.norrilor.android.feature.common

/** The screen navigator under the name the registration and small-group handlers import. */
typealias FragmentNavigator = ScreenNavigator
