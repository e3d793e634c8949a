package app.ui.events

/** The home screen (features, banners, mini player) under the name its observers use. */
typealias PlayerFragment = HomeFragment
