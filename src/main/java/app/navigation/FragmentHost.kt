package app.navigation

/**
 * Marks an activity that hosts its screens as fragments in one container (the container id comes
 * from BaseActivity).
 */
interface FragmentHost
