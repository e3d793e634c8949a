package app.ministry5

/** The requirements step's view model under the name its state observer reads. */
val RequirementsFragment.viewModels: MinistryViewModel get() = viewModel
