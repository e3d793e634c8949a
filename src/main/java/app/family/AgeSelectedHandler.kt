/*
 * Runs when an age is picked in the dropdown. It stores that age's grades on the view model, where
 * the save check in ActionClickListener reads them. It then shows the grade dropdown with those
 * names, or hides it when the age has none or is not found.
 */
package app.family

import android.view.View
import id_.norrilor.android.data.model.ChurchAge
import id_.norrilor.android.feature.common.form.DropdownFormField

class AgeSelectedHandler(
    val ages : ArrayList<ChurchAge>,
    val fragment: FamilyInfoFragment
) : Function1<String, Unit>{
    override fun invoke(selectedAge: String) {
        val age = ages.find { it.name == selectedAge }
        val ageGrades = age?.churchAgeGrades ?: ArrayList()
        fragment.viewModel.churchAgeGrades = ageGrades
        if(ageGrades.isNotEmpty()){
            fragment.binding!!.churchAgeGrade.visibility = View.VISIBLE
            // A grade kept from an earlier age that is not among the new grades is cleared before
            // the options are replaced.
            if(ageGrades.map{ it.name.orEmpty() }
                    .contains(fragment.binding!!.churchAgeGrade.getValue().value.toString()).not()){
                fragment.binding!!.churchAgeGrade.setValue(null)
            }
            (fragment.binding!!.churchAgeGrade as DropdownFormField).setOptions(
                ageGrades.map{ it.name.orEmpty() })
        }else{
            fragment.binding!!.churchAgeGrade.visibility = View.GONE
        }
    }
}
