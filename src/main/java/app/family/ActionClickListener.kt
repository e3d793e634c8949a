/*
 * Handles a button tap for one of two screens, picked by actionType. A value of 0 reads the child
 * form on FamilyInfoFragment, checks it, and passes it to the view model's saveChild. Any other
 * value opens VolunteerRegistrationFragment2 in place of a RegistrationFragment. Each branch casts
 * target to the fragment type it needs, so actionType must match the fragment that was passed in.
 */
package app.family

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.form.getTrimmedText
import app.ministry6.RegistrationFragment
import app.ui.BaseFragment
import app.util3.formatIsoDate
import ministry.ui.VolunteerRegistrationFragment2
class ActionClickListener(
    val target: BaseFragment,
    val actionType : Int
): View.OnClickListener{
    override fun onClick(view: View?) {
        when(actionType){
            0->{
                target as FamilyInfoFragment
                // When the view model holds no child, -1 is sent to saveChild as the id.
                val childId = target.viewModel.familyChild?.id ?: -1
                val fullName = target.binding!!.fullName.getTrimmedText()
                val dob = target.binding!!.dob.date?.formatIsoDate().orEmpty()
                val gender = target.binding!!.gender.getValue().value.toString()
                // The age and grade names chosen in the dropdowns are turned back into ids by
                // matching names in the view model's lists. An unmatched name or a null list gives
                // a null id.
                val age = target.viewModel.churchAges?.find {
                    it.name == target.binding!!.churchAge.getValue().value }
                val ageId = age?.id
                val ageGrade = target.viewModel.churchAgeGrades?.find {
                    it.name == target.binding!!.churchAgeGrade.getValue().value }
                val ageGradeId = ageGrade?.id

                if(fullName.isBlank() || dob.isBlank()
                    || gender.isBlank()){
                    Toast.makeText(target.context, "Please input all fields", Toast.LENGTH_LONG).show()
                }else{
                    // AgeSelectedHandler sets churchAgeGrades when an age is picked, so a grade is
                    // required only if the chosen age has grades. For an age with no grades, only
                    // ageId is checked, and ageGradeId may reach saveChild as null.
                    if(target.viewModel.churchAgeGrades.isNullOrEmpty()){
                        if(ageId == null){
                            Toast.makeText(target.context, "Please input all fields", Toast.LENGTH_LONG).show()
                        }else{
                            target.viewModel.saveChild(
                                childId, fullName, dob,
                                gender, ageId, ageGradeId)
                        }
                    }else{
                        if(ageId == null || ageGradeId == null){
                            Toast.makeText(target.context, "Please input all fields", Toast.LENGTH_LONG).show()
                        }else{
                            target.viewModel.saveChild(
                                childId, fullName, dob,
                                gender, ageId, ageGradeId)
                        }
                    }
                }
            }else->{
                // The ministry is the only value the next screen receives. The selected positions
                // and saved requirements are put in as null lists.
                val obj = target as RegistrationFragment
                val ministry = obj.viewModel.ministry
                val bundle = Bundle()
                bundle.putParcelable("ministry", ministry)
                bundle.putParcelableArrayList("selected_positions", null)
                bundle.putParcelableArrayList("saved_requirements", null)
                val registrationFragment = VolunteerRegistrationFragment2()
                registrationFragment.setArguments(bundle)
                obj.navigationController
                    .replaceScreen(registrationFragment,false)

            }
        }
    }
}
