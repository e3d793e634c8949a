/*
 * Handles a chosen group, whether called directly or as a LiveData observer: stores that group's
 * ages in viewModel.groupIds, offers their names in the age field, and rebinds the age field's
 * selection to an AgeSelectedCallback built for these ages.
 */
package app.signup

import androidx.lifecycle.Observer
import id_.norrilor.android.data.model.ChurchAgeGroup

class GroupSelectedCallback(
  private val fragment: SignUpFragment2,
  private val groups: ArrayList<ChurchAgeGroup>
) : (String?) -> Unit, Observer<String?> {

  override fun onChanged(value: String?) = invoke(value)

  override fun invoke(value: String?): Unit = with(fragment) {
    val ages = groups.firstOrNull {
      it.name == value
    }?.ages ?: ArrayList()
    viewModel.groupIds = ages

    val ageList = ages.map { it.name.orEmpty() }
    if (binding.ageField.value.label.toString() !in ageList) {
      binding.ageField.setValue(null)
    }
    binding.ageField.setOptions(ArrayList(ages.map { it.name.orEmpty() }))
    // Removing earlier observers first keeps callbacks that hold a previously chosen group's ages
    // from also firing.
    binding.ageField.singleDialog.selectedItem.removeObservers(viewLifecycleOwner)
    binding.ageField.singleDialog.selectedItem.observe(viewLifecycleOwner, Observer(
      AgeSelectedCallback(fragment, ages)
        ))
  }
}
