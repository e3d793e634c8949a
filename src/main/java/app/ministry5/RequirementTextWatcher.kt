package app.ministry5

import android.text.Editable
import android.text.TextWatcher
import id_.norrilor.android.data.model.MinistryRequirement

/**
 * Keeps the view model's selectedRequirements in step with the typed link, matched by requirement
 * id.
 */
class RequirementTextWatcher(
    private val requirement: MinistryRequirement,
    private val adapter: RequirementAdapter
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // A copy carrying the new link; the bound requirement itself is not changed.
        val updatedRequirement = MinistryRequirement(
            requirePortfolio = requirement.requirePortfolio,
            id = requirement.id,
            name = requirement.name,
            requirement = requirement.requirement,
            link = editable.toString()
        )

        val selectedRequirements = adapter.onClickListener.viewModel.selectedRequirements

        // Check if the link is not blank or empty
        if (!updatedRequirement.link.isNullOrBlank()) {
            // Check if an item with the same id already exists in the ArrayList
            val existingRequirement = selectedRequirements.find { it.id == updatedRequirement.id }

            // An existing entry is updated in place, so it keeps its place in the list; new
            // entries go to the end.
            if (existingRequirement == null) {
                // If it doesn't exist, add it to the ArrayList
                selectedRequirements.add(updatedRequirement)
            } else {
                // If it exists, update the existing item's link
                existingRequirement.link = updatedRequirement.link
            }
        } else {
            // If the link is blank, check if the item exists and remove it
            val existingRequirement = selectedRequirements.find { it.id == updatedRequirement.id }
            // A blank link removes the entry, so only requirements with a link stay selected.
            if (existingRequirement != null) {
                selectedRequirements.remove(existingRequirement)
            }
        }
    }

}
