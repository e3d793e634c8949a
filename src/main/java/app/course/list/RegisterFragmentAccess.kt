package app.course.list

/**
 * The registration form's view model, as its field listeners ask for it.
 */
fun RegisterFragment.getViewModel(): PartnerFormViewModel = viewModel
