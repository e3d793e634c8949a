/*
 * Shows a bottom sheet with a title, an optional subtitle, a list of ticket options and a button,
 * and observes the view model's liveEvents. A caller sets titleText and subtitleText and fills
 * options before the view is created, and onViewCreated copies them into the views and into
 * optionAdapter. The dialog gets a show listener when it is built. The binding exists only between
 * onCreateView and onDestroyView.
 */
package app.ticket

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.applicants.ProfileResultCallback
import app.checkin.ui.MultiSelectionItem
import app.databinding.TicketOptionsBinding
import app.menu.ItemSpacingDecoration
import app.resources.player.BaseInjectedBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ProgramTicket

class TicketOptionsSheet() : BaseInjectedBottomSheet(2) {

    @JvmField val optionAdapter: TicketOptionAdapter =
        TicketOptionAdapter()
    /**
     * Must be filled before the view is created, since onViewCreated copies it into optionAdapter
     * only once.
     */
    @JvmField val options = ArrayList<MultiSelectionItem<ProgramTicket>>()
    var binding: TicketOptionsBinding? = null

    val viewModel: EventViewModel2 by viewModels()
    var titleText: String = ""
    var subtitleText: String? = ""

    override fun getTheme(): Int = R.style.BottomSheetStyle


    override fun onCreateDialog(saved: Bundle?): Dialog {
        val dialog = super.onCreateDialog(saved) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener2(dialog, this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        saved: Bundle?
    ): View? {
        binding = TicketOptionsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(v: View, saved: Bundle?) {
        val binding = this.binding!!

        binding.titleText.setText(titleText)
        // The subtitle's layout is hidden when subtitleText is null, empty or only whitespace.
        binding.layout.visibility = when {
            subtitleText.isNullOrBlank() -> View.GONE
            else -> View.VISIBLE
        }
        binding.subtitleText.setText(subtitleText)

        binding.recyclerView.apply {

            // Tells the RecyclerView that its own size does not depend on the adapter's content,
            // so item changes do not have to relayout its parent.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                ItemSpacingDecoration(
                    requireContext()
                )
            )
            adapter = optionAdapter
        }

        optionAdapter.apply {
            items.clear()
            items.addAll(options)
            notifyDataSetChanged()
        }
        binding.button.setOnClickListener(CancelTicketsClickListener(this))

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so
        // re-creating the view does not leave a second observer behind.
        viewModel.liveEvents.observe(viewLifecycleOwner, ProfileResultCallback(3, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being retained while the
        // fragment itself stays alive.
        this.binding = null
    }
}
