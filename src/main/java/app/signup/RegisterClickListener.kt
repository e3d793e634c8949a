/*
 * On click, maps the chosen age and grade labels to ids, shows a message and stops if the needed
 * id is missing, and otherwise replaces the screen with the auth screen in register mode.
 */
package app.signup

import android.view.View
import app.databinding.ChurchAgeBinding
import id_.norrilor.android.feature.common.ScreenNavigator
import java.util.Date

class RegisterClickListener(
  private val fragment: SignUpFragment2,
  private val binding: ChurchAgeBinding
) : View.OnClickListener {

  override fun onClick(view: View) {
    with(fragment) {
      viewModel.memberId = viewModel.groupIds?.firstOrNull {
        it.name == this@RegisterClickListener.binding.ageField.value.label
      }?.id
      viewModel.householdId = viewModel.ticketIds?.firstOrNull {
        it.name == this@RegisterClickListener.binding.gradeField.value.label
      }?.id

      // When the chosen age has grades, the grade id is required; otherwise the age id is. For
      // example, an age with no grades registers on memberId alone.
      val categoryId = if (viewModel.ticketIds.orEmpty().isNotEmpty()) {
        viewModel.householdId
      } else {
        viewModel.memberId
      }

      if (categoryId == null) {
        with(viewModel) {
          searchText.value = "Please choose your category"
        }
        return@with
      }

      // Missing values fall back to -1 for the church, empty strings, and the current date.
      val arguments = AuthScreenArgs.create(
        viewModel.churchId ?: -1,
        null,
        null,
        null,
        viewModel.userId,
        viewModel.fullName ?: "",
        viewModel.gender ?: "",
        viewModel.birthDate ?: Date(),
        viewModel.memberId,
        viewModel.householdId,
        AuthScreenArgs.AuthMode.REGISTER
      )

      ScreenNavigator.replaceScreen(requireActivity(), arguments)
    }
  }
}
