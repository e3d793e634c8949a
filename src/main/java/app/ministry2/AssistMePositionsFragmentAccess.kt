package app.ministry2

import app.ministry5.AssistMePositionsFragment
import app.ministry5.AssistMeViewModel

/**
 * The position step's view model in the getter form the assist-me click handlers of this package
 * call (from Kotlin the screen exposes it as its `viewModel` property).
 */
fun AssistMePositionsFragment.getViewModel(): AssistMeViewModel = viewModel
