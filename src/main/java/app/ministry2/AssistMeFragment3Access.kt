package app.ministry2

import app.ministry5.AssistMeFragment3
import app.ministry5.AssistMeViewModel

/**
 * The position step's view model in the getter form the assist-me click handlers of this package
 * call (from Kotlin the screen exposes it as its `viewModel` property).
 */
fun AssistMeFragment3.getViewModel(): AssistMeViewModel = viewModel
