package app.family

import androidx.lifecycle.Observer
import id_.norrilor.android.data.model.ChurchAge
import id_.norrilor.android.data.model.ChurchAgeGroup
import id_.norrilor.android.feature.common.form.DropdownFormField

/**
 * The age group picked on the non-member child form: its ages become the age field's options
 * (clearing an age that isn't among them) and picking an age fills the grades (AgeSelectedLambda).
 */
class AudioPlayerFragment(
    private val groups: List<ChurchAgeGroup?>,
    private val fragment: ProfileEditFragment
) : (String?) -> Unit {
    override fun invoke(groupName: String?) {
        val group = groups.firstOrNull { it?.name == groupName }
        val ages: ArrayList<ChurchAge> = group?.churchAges ?: ArrayList()
        fragment.viewModel.churchMembers = ages
        val names = ages.map { it.name ?: "" }
        val ageField = fragment.binding!!.ageField
        if (ageField.getValue().value !in names) {
            ageField.setValue(null)
        }
        DropdownFormField.setOptions(ageField, names)
        ageField.singleDialog.selection.removeObservers(fragment.viewLifecycleOwner)
        ageField.singleDialog.selection.observe(
            fragment.viewLifecycleOwner,
            Observer(AgeSelectedLambda(ages, fragment))
        )
    }
}
