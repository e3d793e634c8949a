/*
 * Dispatches a click by kind to one of four fragment types. Kind 0 shows audio info for an
 * AudioPlayerFragment's current audio, 1 turns filtering off on a FilterFragment and reloads, 2
 * dismisses an ImageDialogFragment, and any other kind loads tickets for a TicketSummaryFragment.
 */
package app.resources.player

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.files.vm.FilterFragment
import app.program.LoadTicketsCoroutine
import app.program.TicketSummaryFragment
import app.menu.Resource2
import app.ticket.ImageDialogFragment
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.feature.resources.ResourcesActivity
import kotlinx.coroutines.launch

class MultiClickListener(val kind: Int, val fragment: Fragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (fragment as AudioPlayerFragment).activity.let { activity ->
                activity as ResourcesActivity
                activity.showAudioInfo(fragment.audio.value)
            }
            1 -> (fragment as FilterFragment).let {
                // isFiltering is cleared before loadData is called, so the reload sees it as
                // false.
                it.viewModel.isFiltering = false
                it.loadData()
            }
            2 -> (fragment as ImageDialogFragment).dismiss()
            else -> (fragment as TicketSummaryFragment).let {
                if ((it.binding!!.checkBox as CheckBox).isChecked) {
                    it.binding!!.errorView.visibility = View.GONE
                    // Tickets are set to Loading before the coroutine starts, so observers see the
                    // loading state first. An unchecked checkbox instead only shows the error
                    // view.
                    it.viewModel.mutableTickets.setValue(Resource2.Loading(null))
                    it.viewModel.viewModelScope.launch(block = LoadTicketsCoroutine(it.viewModel))
                } else {
                    it.binding!!.errorView.visibility = View.VISIBLE
                }
            }
        }
    }
}
