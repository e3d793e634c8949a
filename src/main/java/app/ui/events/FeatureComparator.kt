package app.ui.events

/** The home feature order under the name the feature-list observer uses. */
typealias FeatureComparator = FeatureOrderComparator
