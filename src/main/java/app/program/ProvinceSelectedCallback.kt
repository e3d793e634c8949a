/*
 * Handles a province choice in a dropdown: it looks up the province by name in regencies and
 * stores that province's regencies on the fragment's view model. If the regency dropdown's current
 * choice is not among the new names, the choice is cleared. The dropdown's options are then
 * replaced with the new names. The setOptions extension converts the ArrayList<Any> into the
 * String? list that DropdownFormField takes.
 */
package app.program

import id_.norrilor.android.data.model.UserRegencyProvince
import id_.norrilor.android.feature.common.form.DropdownFormField

class ProvinceSelectedCallback(
    private val regencies: ArrayList<UserRegencyProvince>,
    private val fragment: UserConfirmationFragment
) : (Any?) -> Unit {

    override fun invoke(selectedProvince: Any?) {
        // The cast fails on null or on any value that is not a String.
        val selectedProvinceName = selectedProvince as String
        val selectedProvinceObject = regencies.firstOrNull { it.name == selectedProvinceName }
        // An unknown province yields an empty list, which leaves the regency dropdown with no
        // options.
        val filteredRegencies = selectedProvinceObject?.regencies ?: ArrayList()
        fragment.viewModel.regencies = filteredRegencies
        // Null names become empty strings, so this check and the options list below use the same
        // values.
        val regencyOptions = filteredRegencies.map { it.name ?: "" }
        val currentSelectedRegency = fragment.binding!!.regencyDropdown.value.selected.toString()

        // For example, a regency kept from the previously chosen province is not in this list, so
        // it is cleared.
        if (currentSelectedRegency !in regencyOptions) {
            fragment.binding!!.regencyDropdown.setValue(null)
        }

        val newRegencyOptions = ArrayList<Any>(filteredRegencies.map { it.name ?: "" })
        DropdownFormField.setOptions(
            fragment.binding!!.regencyDropdown,
            newRegencyOptions
        )
    }
}

/** The picked regency's text. */
private val DropdownFormField.Selection.selected: String? get() = label

/** The regency names as options (the list is built as ArrayList<Any>). */
internal fun DropdownFormField.Companion.setOptions(dropDownInput: DropdownFormField, list: ArrayList<Any>) =
    setOptions(dropDownInput, list.map { it as String? })
