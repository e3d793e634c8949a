package app.di2

import id_.norrilor.android.feature.app.MainActivity

/** Action of the dialog after a ticket confirmation: closes the ticket sheet and reloads. */
class ResultAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Only kind 0 (MainActivity) is used.
        val activity = target as MainActivity
        activity.navigationHelper?.dismiss()
        activity.viewModel.refresh()
    }
}
