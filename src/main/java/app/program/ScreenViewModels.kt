package app.program

// Getter-style reads of the registration screens' view models, as the row listeners and
// handlers of the registration steps make them (Java callers reach the property getter itself).

fun ChildSelectFragment.getViewModel(): ChildSelectViewModel = viewModel

fun CompanionRegisterFragment.getViewModel(): MaritalHistoryViewModel = viewModel
