/*
 * Handles a tap on a list row in one of two ways. For a program ticket, it builds arguments from
 * the host's current content type and the tapped ticket, then replaces the screen with
 * ProgramTicketContentFragment. For a group filter entry, it adds the entry to the fragment's
 * selected groups or removes it, matching by id.
 */
package app.course

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.groupfilter.ZoneGroupFilterAdapter
import id_.norrilor.android.data.model.ProgramTicketContent
import id_.norrilor.android.data.model.SmallGroupFilterData
import id_.norrilor.android.feature.common.ScreenNavigator

// type 0 opens a program ticket, any other type toggles a group filter entry
class ItemClickListener(
    private val adapter: RecyclerView.Adapter<*>, private val model: Parcelable, private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The adapter and model must match the type. A mismatched pair throws
                // ClassCastException.
                val adap = adapter as ProgramTicketAdapter
                val mod = model as ProgramTicketContent
                // This is null when the host has no program content loaded, and the null is still
                // put in the bundle.
                val cType = adap.host.viewModel.programContent?.contentType?.name
                val bundle = Bundle().apply {
                    putSerializable("content_type", cType)
                    putParcelable("program_ticket_content", mod)
                }
                val nextFragment = ProgramTicketContentFragment()
                nextFragment.arguments = bundle
                ScreenNavigator.replaceScreen(adap.host.navigationController, nextFragment, false)
            }
            else -> {
                val adap = adapter as ZoneGroupFilterAdapter
                val mod = model as SmallGroupFilterData
                val list = adap.fragment.groupsData.value ?: ArrayList()
                // The match is by id, so a different instance with the same id removes the stored
                // one. For example, with [id 1], tapping id 1 gives [] and tapping id 2 gives [1,
                // 2].
                val hasData = list.find { it.id == mod.id }
                if (hasData == null) list.add(mod) else list.remove(hasData)
                // The edits above changed the list in place, so writing it back is the step that
                // publishes the change.
                adap.fragment.groupsData.value = list
            }
        }
    }
}
