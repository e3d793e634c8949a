package app.account.edit

/**
 * The appointment detail's attendance button (FragmentLambda sets it with kind 1 on
 * AppointmentFragment2): the shared click listener OnsiteScreen, whose kind 1 opens the
 * appointment's attendee list.
 */
typealias AccountActionClickListener = OnsiteScreen
