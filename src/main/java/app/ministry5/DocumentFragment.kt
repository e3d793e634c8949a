package app.ministry5

/**
 * The join screen under the name its back-press confirmation (DocumentBackPressCallback, CancelActions
 * kind 0) gives it: AssistJoinFragment is the only screen that registers that callback.
 */
typealias DocumentFragment = AssistJoinFragment
