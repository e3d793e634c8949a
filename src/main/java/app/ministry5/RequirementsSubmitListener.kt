/*
 * Handles submit on the requirements screen. It checks that one requirement was given for each
 * selected position that needs a portfolio. It then pops this screen and opens
 * RequirementsFragment with the view model's selections bundled as serializable arguments.
 */
package app.ministry5

import android.os.Bundle
import android.view.View
import id_.norrilor.android.feature.common.ScreenNavigator

class RequirementsSubmitListener(
    val fragment: AssistMeRequirementsFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        val postionsWithPortfolios = viewModel.selectedPositions
            .filter { it.isRequirePortfolio == true }

        // Only the counts are compared, so two portfolio positions need exactly two requirements;
        // otherwise a dialog is shown and nothing navigates.
        if (postionsWithPortfolios.size != viewModel.selectedRequirements.size) {
            return fragment.showSuccessDialog(message = "Please input all requirements")
        }

        // This screen is popped before RequirementsFragment replaces it. The bundle keys match
        // those AssistMeRequirementsFragment reads back.
        fragment.requireActivity().supportFragmentManager.popBackStack()

        // All selected positions go under selected_positions, not only the portfolio ones filtered
        // above.
        val portfolios = viewModel.selectedPositions

        val bundle = Bundle().apply {
            putSerializable("selected_campuses", viewModel.selectedCampuses)
            putSerializable("selected_groups", viewModel.selectedGroups)
            putSerializable("selected_ministries", viewModel.selectedMinistries)
            putSerializable("selected_positions", portfolios)
            putSerializable("saved_requirements", viewModel.selectedRequirements)
        }

        val requirementsFragment = RequirementsFragment().apply { arguments = bundle }

        ScreenNavigator.replaceScreen(
            fragment.navigationController, 
            requirementsFragment
        )
    }
}
