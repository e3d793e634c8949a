package screens

/** Marks a screen the devotion detail's handlers call back into; it adds no members of its own. */
interface ScreenCallbacks
