package app.course

/**
 * The facilitator task detail's view model, as its search listener asks for it.
 */
fun ProgramDetailFragment.getViewModel(): CourseViewModel = viewModel
