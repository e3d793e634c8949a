/*
 * When a province name is picked, this looks up that province's regencies and stores them on the
 * view model. It then refills the regency dropdown with their names, clearing the current value if
 * it is not among them.
 */
package app.dashboard

import id_.norrilor.android.data.model.UserRegencyProvince
import id_.norrilor.android.feature.common.form.DropdownFormField

class ProvinceSelectHandler(
    private val fragment: EditPersonalInfoFragment,
    private val provinces: ArrayList<UserRegencyProvince>
) : (String) -> Unit {
    override fun invoke(selected: String) {
        // An unknown name, or a province without regencies, gives an empty list, which empties the
        // dropdown.
        val province = provinces.find { it.name == selected }
        val regencies = province?.regencies ?: arrayListOf()
        fragment.viewModel.regencies = regencies
        val options = regencies.map { r -> r.name ?: "" }
        val current = fragment.binding!!.regencyField.getValue()
        if (options.contains(current.value.toString()) == false) {
            fragment.binding!!.regencyField.setValue(null)
        }
        DropdownFormField.setOptions(
            fragment.binding!!.regencyField,
            regencies.map { it.name ?: "" }
        )
    }
}
