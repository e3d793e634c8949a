/*
 * Handles a chosen age: finds that age's grades, stores them in viewModel.ticketIds, and either
 * shows the grade field with their names as options or hides it.
 */
package app.signup

import android.view.View
import id_.norrilor.android.data.model.ChurchAge

class AgeSelectedCallback(
  private val fragment: SignUpFragment2,
  private val ages: ArrayList<ChurchAge>
) : (String?) -> Unit {

  override fun invoke(value: String?): Unit = with(fragment) {
    // A null or unmatched value yields an empty list, which hides the grade field.
    val grades = ages.firstOrNull {
      it.name == value
    }?.grades ?: ArrayList()
    viewModel.ticketIds = grades

    if (grades.isNotEmpty()) {
      binding.gradeField.visibility = View.VISIBLE
      val gradeList = grades.map { it.name.orEmpty() }
      if (binding.gradeField.value.label.toString() !in gradeList) {
        binding.gradeField.setValue(null)
      }
      binding.gradeField.setOptions(ArrayList(grades.map { it.name.orEmpty() }))
    } else {
      binding.gradeField.visibility = View.GONE
    }
  }
}
