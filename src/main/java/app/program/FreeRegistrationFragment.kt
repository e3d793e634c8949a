package app.program

/**
 * The registration step of a free course: no payment, so it goes straight to the user
 * confirmation screen, as the simple-enrollment step does.
 */
typealias FreeRegistrationFragment = ChildRegistrationFactory
