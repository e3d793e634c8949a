/*
 * Shows a bottom sheet listing attendees as checkable rows under a "Select All" row, and the Done
 * button passes the picks to a target fragment. Callers must set title and attendees before the
 * view is created, because onViewCreated reads both once and hands the options to OptionAdapter.
 * The dialog gets ExpandSheetOnShowListener so it opens fully expanded. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package appointment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id_.norrilor.android.R
import app.databinding.SheetAttendeeSelectionBinding
import app.checkin.ui.MultiSelectionItem
import app.menu.ItemSpacingDecoration
import id_.norrilor.android.data.model.SmallGroupAttendee

class AttendeeSelectionSheet : BottomSheetDialogFragment() {
    private var binding: SheetAttendeeSelectionBinding? = null
    /**
     * The adapter copies the references from attendeeOptions, so both lists hold the same
     * MultiSelectionItem objects, and selection flags changed in the adapter show through
     * attendeeOptions.
     */
    val optionAdapter = OptionAdapter()
    val attendeeOptions = arrayListOf<MultiSelectionItem<SmallGroupAttendee>>()
    var title: String = ""

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding!!.apply {
            titleText.text = title
            recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(ItemSpacingDecoration(requireContext()))
                adapter = optionAdapter
            }
            // The options are passed only here, so a later setAttendees call changes
            // attendeeOptions but does not refresh the adapter.
            optionAdapter.setOptions(attendeeOptions)
            // Hands the checked attendees to the target screen, then closes.
            doneButton.setOnClickListener(app.ministry7.MultiActionClickListener(this@AttendeeSelectionSheet, 1))
        }
    }

    override fun getTheme(): Int {
        return R.style.ThemeAttendeeSelectionSheet
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val onShowListener = ExpandSheetOnShowListener(dialog = dialog, fragment = this)
        dialog.setOnShowListener(onShowListener)
        return dialog
    }

    /**
     * Puts a sentinel row first (id -1, an attendee with every field null), which OptionAdapter
     * draws as "Select All", then one row per attendee, so 3 attendees give 4 rows.
     */
    fun setAttendees(attendees: ArrayList<SmallGroupAttendee>) {
        val options = attendees.map { MultiSelectionItem(it.attendeeId, it) }

        attendeeOptions.apply {
            clear()
            add(MultiSelectionItem(-1, SmallGroupAttendee(null, null, null, null, null, null, null)))
            addAll(options)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding =
            SheetAttendeeSelectionBinding.inflate(inflater, container, false)
        binding = dataBinding
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // Opens the sheet on the activity's fragment manager under the tag the callers pass ("").
    fun show(activity: androidx.fragment.app.FragmentActivity, tag: String) =
        show(activity.supportFragmentManager, tag)

    // The shared observer's form: the picks go back to host's onActivityResult under requestCode.
    fun show(requestCode: Int, host: androidx.fragment.app.Fragment) {
        setTargetFragment(host, requestCode)
        show(host.requireActivity(), "")
    }
}
