/*
 * Click listener shared by three screens, where the Int action picks the branch and decides which
 * fragment type the owner is cast to. Action 0 marks the roles label as selected on a
 * MinistryFragment and reloads ministries with the view model flag set. Action 1 moves a
 * SearchFragment to tab 3. Any other value validates a SupportFormFragment's title and
 * description, then either asks for confirmation with a ShowMessageLambda or shows the first
 * validation message.
 */
package app.ministry

import android.view.View
import app.profile.ui.SearchFragment
import app.ui.BaseFragment
import app.util3.booleanToInt
import support.ShowMessageLambda
import support.SupportFormFragment

/**
 * The owner must match the action: a mismatch fails the `as` cast with ClassCastException on
 * click.
 */
class ClickHandler(
    private val owner: BaseFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val fragment = owner as MinistryFragment
                // binding!! throws if the fragment's binding is null, for example when a click
                // arrives after the view is gone.
                fragment.binding!!.requestsLabel.isSelected = false
                fragment.binding!!.rolesLabel.isSelected = true
                val vm = fragment.viewModel
                // The flag is set before loadMinistries so that the reload sees it.
                vm.flag = true
                vm.loadMinistries()
            }

            1 -> {
                val fragment = owner as SearchFragment
                fragment.updateTabSelection(3)
            }

            else -> {
                // Every action other than 0 and 1, negative values included, lands here.
                val form = owner as SupportFormFragment

                val title = form.binding.titleInput.text.toString()
                val description = form.binding.descriptionInput.text.toString()
                val isChecked = form.binding.upperChurchCheckbox.isChecked.booleanToInt()

                val vmForm = form.viewModel
                // Checks run in order and only the first failure is reported; for example, title
                // "Help" with a 25-character description passes the first two checks and yields
                // the 30-character message.
                val error: String? = when {
                    title.isBlank() -> "Please input title"
                    description.isBlank() -> "Please input description"
                    description.length < 30 -> "Please input description at least 30 characters"
                    else -> null
                }

                // When there is no error, the confirmed action is deferred to ShowMessageLambda,
                // which holds the title, the description and the checkbox value as an Int.
                if (error.isNullOrBlank()) {
                    form.showConfirmationDialog(
                        message = "Are you sure all the data is correct?",
                        onConfirm = ShowMessageLambda(form, title, description, isChecked)
                    )
                } else {
                    // The validation message is shown through the form's dialog, and nothing is
                    // sent.
                    form.showSuccessDialog(error)
                }
            }
        }

    }
}
