package app.files.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import id_.norrilor.android.data.model.FilterOption

/**
 * The next-gen filter sheet's state: its title, the grade, gender and service options the filter
 * options load fills, and the option picked in each.
 */
class FilterSelectionViewModel : ViewModel() {
    val title = MutableLiveData<String>()

    val gradeOptions = MutableLiveData<ArrayList<FilterOption>>()
    val genderOptions = MutableLiveData<ArrayList<FilterOption>>()
    val serviceOptions = MutableLiveData<ArrayList<FilterOption>>()

    val gradeSelection = MutableLiveData<FilterOption>()
    val genderSelection = MutableLiveData<FilterOption>()
    val serviceSelection = MutableLiveData<FilterOption>()

    val selectedGrade: LiveData<FilterOption> get() = gradeSelection
    val selectedGender: LiveData<FilterOption> get() = genderSelection
    val selectedService: LiveData<FilterOption> get() = serviceSelection

    /** The grade option of that name (as the list's arguments carry it), or null. */
    fun findGrade(name: String?): FilterOption? = gradeOptions.value?.find { it.name == name }

    fun findGender(name: String?): FilterOption? = genderOptions.value?.find { it.name == name }

    fun findService(name: String?): FilterOption? = serviceOptions.value?.find { it.name == name }
}
