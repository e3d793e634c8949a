/*
 * Shows selectable participants in a bottom sheet dialog that opens expanded at 90% of screen
 * height. The caller fills options and calls updateOptions, which sets the host as target fragment
 * and shows the sheet; once the view exists the list goes to the selection adapter and the done
 * button to a shared click listener with this sheet.
 */
package app.course

import id_.norrilor.android.R
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkin.ui.MultiSelectionItem
import app.databinding.ParticipantsBottomSheetBinding
import app.menu.ItemSpacingDecoration
import app.ministry4.MultiActionClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id_.norrilor.android.data.model.ProgramFacilitatorParticipant

/** The participant sheet under the name the transfer screen gives it. */
typealias ParticipantsAdapter = ParticipantsBottomSheet

class ParticipantsBottomSheet: BottomSheetDialogFragment() {
    /**
     * Non-null only from onCreateView until onDestroyView; the !! uses below rely on that window.
     */
    var binding: ParticipantsBottomSheetBinding? = null
    /**
     * Passed to the adapter only in onViewCreated, so it should be filled before the sheet is
     * shown.
     */
    val options = arrayListOf<MultiSelectionItem<ProgramFacilitatorParticipant>>()
    val optionAdapter = ParticipantSelectionAdapter()

    /** Shows the options over [host] (once), whose onActivityResult([requestCode]) gets the pick (the done button). */
    fun updateOptions(requestCode: Int, host: ParticipantTransferFragment) {
        setTargetFragment(host, requestCode)
        // Showing an already added fragment again throws, hence the isAdded check; a repeat call
        // just updates the target and request code.
        if (!isAdded) show(host.parentFragmentManager, "participant")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener(BottomSheetShowListener(this, this@ParticipantsBottomSheet))
        }
    }

    override fun getTheme() = R.style.rounded_bottom_sheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.list.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ItemSpacingDecoration(requireContext()))
            adapter = optionAdapter
        }
        binding!!.button.apply {
            setOnClickListener(MultiActionClickListener(this@ParticipantsBottomSheet, 2))
        }
        optionAdapter.setOptions(options)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.participants_bottom_sheet, container, false).apply {
            binding = ParticipantsBottomSheetBinding.bind(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be collected while the fragment lives on.
        binding = null
    }
}
