package app.devotion

/**
 * The filter sheet's date tap (kind 0): DatePickerOrSeparatedListener opens the date picker at the
 * sheet's date.
 */
typealias LoadTokenBlock = DatePickerOrSeparatedListener
