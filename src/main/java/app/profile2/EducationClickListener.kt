/*
 * Handles a click by kind: 0 saves the education and level chosen in an EditEducationFragment's
 * two dropdowns through LoadEducationsByLevelCoroutine, and any other kind clears a
 * RegisterFragment's selected couple and rebinds it.
 */
package app.profile2

import android.view.View
import androidx.lifecycle.viewModelScope
import app.course.list.RegisterFragment
import app.menu.Resource2
import app.ui.BaseFragment
import kotlinx.coroutines.launch

class EducationClickListener(
    private val target: BaseFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val currentTarget = target as EditEducationFragment
                val currentBinding = currentTarget.binding!!

                // A null selection becomes "", and the first entity with that exact name is taken;
                // with no match, the id passed on is null.
                val selectedEducation = currentBinding.firstDropdown.value.selectedValue as String? ?: ""

                val education = currentTarget.viewModel.educations.firstOrNull { educationEntity -> educationEntity.name == selectedEducation }

                val selectedLevel = currentBinding.secondDropdown.value.selectedValue as String? ?: ""
                val level = currentTarget.viewModel.educationLevels.firstOrNull { levelEntity -> levelEntity.name == selectedLevel }

                val viewModel = currentTarget.viewModel

                val levelId = level?.id

                val educationId = education?.id

                // Loading is posted before launch, so the save shows as in progress.
                viewModel.mutableSaveResult.setValue(Resource2.Loading())

                viewModel.viewModelScope.launch {
                    LoadEducationsByLevelCoroutine(
                        viewModel,
                        levelId,
                        educationId
                    )()
                }
            }

            else -> {
                val currentTarget = target as RegisterFragment
                // The couple is cleared before bindCouple, so the rebind runs with no couple
                // selected.
                currentTarget.viewModel.selectedCouple = null
                currentTarget.bindCouple()
            }
        }
    }
}
