package seating.ui

/**
 * The second seating screen's base: neither seating screen has injected members, so both stand on
 * the one Hilt base Hilt_SeatingFragment.
 */
typealias SeatingBaseFragment = Hilt_SeatingFragment
