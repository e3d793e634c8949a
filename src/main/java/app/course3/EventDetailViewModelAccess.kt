package app.course3

/**
 * The event detail screen's view model, as its state handlers ask for it.
 */
fun EventDetailFragment.getViewModel(): TransitionViewModel = viewModel
