package app.ui.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.eventfilter.FilterDialogFragment
import app.program.ProgramCartViewModel

/**
 * The add-on choice a filter sheet is given as JSON (SwitchingEventHandler's JSON branch): the raw
 * JSON, what it parses to, and its meals and merchandise, read as the additional-services step
 * reads the same JSON (meals first, then the merchandise variants).
 */
class FilterSelectionHolder : ViewModel() {
    /** The JSON as given, kept even when it cannot be parsed. */
    var toggleJson: String? = null
    var repeatLive: ProgramCartViewModel.AdditionalSelection? = null
    var primaryValue: ArrayList<ProgramCartViewModel.AdditionalRaw>? = null
    var secondaryValue: ArrayList<ProgramCartViewModel.AdditionalRaw>? = null

    fun computePrimaryValue(): ArrayList<ProgramCartViewModel.AdditionalRaw>? = repeatLive?.additionalMeals

    fun computeSecondaryValue(): ArrayList<ProgramCartViewModel.AdditionalRaw>? =
        repeatLive?.additionalMerchandises
}

/** The sheet's add-on choice, kept for as long as the sheet is. */
val FilterDialogFragment.viewModelHolder: FilterSelectionHolder
    get() = ViewModelProvider(this)[FilterSelectionHolder::class.java]

/** Shows the sheet again (once its dialog exists) with the choice just read. */
fun FilterDialogFragment.openFilter() {
    dialog?.show()
}
