/*
 * Bottom-sheet dialog for picking filter options. It keeps three option lists, the current pick
 * for each list, and a title, all as LiveData that can be filled through the mutable fields or
 * their aliases. onCreateView inflates and binds the layout. onViewCreated then wires the spinner
 * listener, the apply button and one observer per LiveData, all tied to the view lifecycle.
 * onDestroyView clears the binding. The find methods look up an option by name in the current
 * list, and the dialog expands itself when it is shown.
 */
package app.eventfilter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import id_.norrilor.android.R
import app.databinding.ProgramFilterBinding
import app.files.vm.FilterOptionsHandler
import app.program.ProgramCartViewModel
import app.resources.player.MemberDetailUpdater
import app.resources.player.MemberUpdateHandler
import app.resources.player.ReasonListHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id_.norrilor.android.data.model.FilterOption

class FilterDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! reads in listeners and observers
     * assume the view exists when they run.
     */
    var binding: ProgramFilterBinding? = null
    var viewModel: FilterOptionsHandler? = null

    /**
     * Each list or pick has a mutable holder for writers and a read-only LiveData view of the same
     * object for observers.
     */
    val selectedNameData = MutableLiveData<String>()
    val selectedName: LiveData<String> = selectedNameData

    val optionsData = MutableLiveData<ArrayList<FilterOption>>()
    val options: LiveData<ArrayList<FilterOption>> = optionsData

    val selectedOptionData = MutableLiveData<FilterOption>()
    val selectedOption: LiveData<FilterOption> = selectedOptionData

    val categoryOptionsData = MutableLiveData<ArrayList<FilterOption>>()
    val categoryOptions: LiveData<ArrayList<FilterOption>> = categoryOptionsData

    val selectedCategoryData = MutableLiveData<FilterOption>()
    val selectedCategory: LiveData<FilterOption> = selectedCategoryData

    val typeOptionsData = MutableLiveData<ArrayList<FilterOption>>()
    val typeOptions: LiveData<ArrayList<FilterOption>> = typeOptionsData

    val selectedTypeData = MutableLiveData<FilterOption>()
    val selectedType: LiveData<FilterOption> = selectedTypeData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so binding is set here. The numeric first arguments select each
        // observer's branch; NextGenStateObserver with 0 keeps the type spinner in step with
        // selectedType.
        binding!!.optionSpinner.onItemSelectedListener = FilterSpinnerListener(this)
        binding!!.applyButton.setOnClickListener(FilterSubmitListener(this))
        selectedName.observe(viewLifecycleOwner, MemberDetailUpdater(2, this))
        options.observe(viewLifecycleOwner, MemberUpdateHandler(2, this))
        categoryOptions.observe(viewLifecycleOwner, ReasonListHandler(1, this))
        typeOptions.observe(viewLifecycleOwner, ProgramFilterObserver(0, this))
        selectedOption.observe(viewLifecycleOwner, FilterOptionSelectionObserver(this))
        selectedCategory.observe(viewLifecycleOwner, SelectedFilterOptionObserver(this))
        selectedType.observe(viewLifecycleOwner, NextGenStateObserver(0, this))
    }

    /**
     * DialogFragment's onCreateDialog builds the dialog with this style.
     */
    override fun getTheme(): Int = R.style.Theme_Spirit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment's super call returns a BottomSheetDialog, so the cast holds;
        // the show listener then expands and sizes the sheet.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(SheetShowListener(dialog, this))
        return dialog
    }

    /**
     * Returns the first entry with exactly that name, or null when the list is unset or nothing
     * matches.
     */
    fun findOptionInCategories(name: String): FilterOption? =
        categoryOptions.value?.firstOrNull { it.name == name }

    fun findOptionInLevels(name: String): FilterOption? =
        options.value?.firstOrNull { it.name == name }

    fun findOptionInTypes(name: String): FilterOption? =
        typeOptions.value?.firstOrNull { it.name == name }

    /** The filter options load's names (SwitchingEventHandler) for the same lists, picks and lookups. */
    val title get() = selectedNameData
    val gradeOptions get() = optionsData
    val genderOptions get() = categoryOptionsData
    val serviceOptions get() = typeOptionsData
    val gradeSelection get() = selectedOptionData
    val genderSelection get() = selectedCategoryData
    val serviceSelection get() = selectedTypeData
    val selectedGrade get() = selectedOption
    val selectedGender get() = selectedCategory
    val selectedService get() = selectedType
    /**
     * A null name gives null without searching.
     */
    fun findGrade(name: String?) = name?.let { findOptionInLevels(it) }
    fun findGender(name: String?) = name?.let { findOptionInCategories(it) }
    fun findService(name: String?) = name?.let { findOptionInTypes(it) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog adds the view itself; container only supplies
        // layout params.
        val root = inflater.inflate(R.layout.program_filter, container, false)
        // Throws when a required view is missing from the layout
        binding = ProgramFilterBinding.bind(root)
        return binding!!.root
    }

    /**
     * The add-on choice handed to the sheet as JSON (SwitchingEventHandler's last branch): the raw
     * JSON, its parsed form, and the counts of merchandise variant lines (primary) and meal lines
     * (secondary) it holds.
     */
    class SelectionHolder {
        var toggleJson: String? = null
        var repeatLive: ProgramCartViewModel.AdditionalSelection? = null
        var primaryValue: Int = 0
        var secondaryValue: Int = 0

        /**
         * Counts are computed on demand and are not written into primaryValue or secondaryValue; a
         * missing selection or list counts as 0.
         */
        fun computePrimaryValue(): Int = repeatLive?.additionalMerchandises?.size ?: 0

        fun computeSecondaryValue(): Int = repeatLive?.additionalMeals?.size ?: 0
    }

    val viewModelHolder = SelectionHolder()

    /** Opens the sheet's option list (its spinner's drop-down), once the view is there. */
    fun openFilter() {
        binding?.optionSpinner?.performClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view; openFilter
        // does nothing after this.
        binding = null
    }
}
