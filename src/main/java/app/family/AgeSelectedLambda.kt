/*
 * When an age name is picked, finds the ChurchAge with that name and stores its grades in the view
 * model. If there are grades, it shows the grade dropdown with their names and drops a stale
 * selection; otherwise it hides the dropdown.
 */
package app.family

import android.view.View
import app.collections.CollectionSizes
import id_.norrilor.android.data.model.ChurchAge
import id_.norrilor.android.feature.common.form.DropdownFormField

/**
 * Callback for age selection: stores the grades of the chosen age and fills the grade dropdown.
 */
class AgeSelectedLambda(
    val ages: ArrayList<ChurchAge>,
    val fragment: ProfileEditFragment,
) : (String?) -> Unit {
    override fun invoke(age: String?) {
        // Matching uses exact name equality, so a null or unknown age gives an empty list, which
        // clears churchAgeGrades and hides the dropdown.
        val find = ages.find({ c -> c.name == age })
        val churches = find?.churchAgeGrades ?: ArrayList()
        fragment.viewModel.churchAgeGrades = churches
        if (churches.isNotEmpty()) {
            fragment.binding!!.gradeDropdown.visibility = View.VISIBLE
            val names = CollectionSizes.capacityFor(churches)
            val arrayList = ArrayList<String>(names)
            for (item in churches) {
                val name = item.name
                // A null grade name becomes an empty string, so there is one option per grade.
                arrayList.add(if (name == null) "" else name)
            }
            val form = fragment.binding!!.gradeDropdown
            // Clear the selection when it is not one of the new grades
            if (!arrayList.contains(("${form.getValue().value}"))) {
                fragment.binding!!.gradeDropdown.setValue(null)
            }
            val arrayList2 = ArrayList<String>(CollectionSizes.capacityFor(churches))
            for (item in churches) {
                val name = item.name
                arrayList2.add(if (name == null) "" else name)
            }
            DropdownFormField.setOptions(fragment.binding!!.gradeDropdown, arrayList2)
        } else {
            fragment.binding!!.gradeDropdown.visibility = View.GONE
        }
    }
}
