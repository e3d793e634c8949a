package app.family

import id_.norrilor.android.data.model.ChurchAge
import id_.norrilor.android.data.model.ChurchAgeGroup
import id_.norrilor.android.feature.common.form.DropdownFormField

/**
 * Fires when a group name is picked; returns nothing, so it works as the dropdown's selection
 * callback.
 */
class AgeGroupSelectionHandler(
    val groups: ArrayList<ChurchAgeGroup>,
    val familyFragment: FamilyInfoFragment
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        val selectedGroup = groups.firstOrNull { it.name == value }
        // A name matching no group gives an empty age list, so the age field is cleared and left
        // with no options.
        val ages: ArrayList<ChurchAge> = selectedGroup?.churchAges ?: ArrayList()
        familyFragment.viewModel.ages = ages
        val ageNames = ages.map { it.name ?: "" }
        // Clear the chosen age when it is not part of the newly selected group
        if (!ageNames.contains("${familyFragment.binding!!.field.getValue().value}")) {
            familyFragment.binding!!.field.setValue(null)
        }
        DropdownFormField.setOptions(familyFragment.binding!!.field, ageNames)
        // Each group selection replaces the previous observer, bound to the fragment's view lifecycle.
        familyFragment.binding!!.field.singleDialog.selectedItem.removeObservers(familyFragment.viewLifecycleOwner)
        familyFragment.binding!!.field.singleDialog.selectedItem.observe(familyFragment.viewLifecycleOwner, FamilyInfoFragment.FamilyFormFragmentObserver(AgeSelectedHandler(ages, familyFragment)))
    }
}
