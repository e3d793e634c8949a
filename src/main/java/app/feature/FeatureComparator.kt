package app.feature

/**
 * A screen whose row click the settings click listener (app.profile.ChangePasswordClickListener,
 * any kind but 0 and 1) hands on: the screen does what the click means.
 */
interface FeatureComparator {
    fun handleClick()
}
