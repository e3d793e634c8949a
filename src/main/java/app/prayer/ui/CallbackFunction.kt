package app.prayer.ui

/**
 * What follows a success dialog of StateEventHandler is SideEffectAction under this name: kind 0
 * reloads the prayer list from its first page, kind 2 leaves the candidate rejection (two steps
 * back).
 */
typealias CallbackFunction = SideEffectAction
