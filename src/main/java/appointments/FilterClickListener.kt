/*
 * Handles two kinds of click by type: 0 opens AppointmentDetailFragment with the list fragment's
 * ids, and any other value applies the spinner choices of an event filter dialog. The fragment
 * must be of the class each branch casts to, otherwise the click throws ClassCastException.
 */
package appointments

import android.view.View
import androidx.fragment.app.Fragment
import app.eventfilter.EventFilterDialogFragment
import app.fragment2.AppointmentDetailFragment
import app.player.BundleFactory
import id_.norrilor.android.feature.common.ScreenNavigator
import java.util.Locale

class FilterClickListener(
    private val type:Int,
    private val fragment: Fragment): View.OnClickListener {
    override fun onClick(view: View) {
        when(type){
            0->{
                with(fragment as AppointmentListFragment){
                    // The -1 covers missing arguments only; a bundle without the key yields 0.
                    val nextGenId = arguments?.getInt("intent_next_gen_id") ?: -1
                    val memberEventId = arguments?.getInt("intent_next_gen_member_id") ?: -1
                    val targetScreen = AppointmentDetailFragment()
                    targetScreen.arguments = BundleFactory.create(nextGenId, memberEventId, "next_gen_id", "next_gen_member_id").apply {
                        putParcelable("data", null)
                    }
                    ScreenNavigator.replaceScreen(requireActivity(), targetScreen, false)
                }
            }else->{
                with(fragment as EventFilterDialogFragment){
                    val savedEvent = binding.eventSpinner.selectedItem?.toString()
                    val savedFilter = binding.filterSpinner.selectedItem?.toString()
                    // Choosing "all" in any letter case clears the selection to null; any other
                    // name, or no selection, goes to the name lookup.
                    selectedEventOptionData.value = if (savedEvent?.lowercase(Locale.getDefault())=="all") null else  findEventOptionByName(savedEvent)
                    // Unlike the event, a blank or missing filter name also clears the selection.
                    selectedFilterOptionData.value = if (savedFilter.isNullOrBlank() || savedFilter.lowercase(Locale.getDefault())=="all") null else findFilterOptionByName(savedFilter)
                    applyFilters()
                }
            }
        }
    }
}
