/*
 * Shows a bottom sheet that turns the tickets passed in arguments into one radio button per
 * distinct ticket id, labelled with the program name and how many tickets share that id.
 * onCreateView inflates and binds the layout, and onCreateDialog attaches BottomSheetShowListener3
 * so the sheet opens expanded. onViewCreated then builds the options from the "label" and
 * "options" arguments, wires the confirm button and clears the view model's selection.
 */
package app.ticket

import id_.norrilor.android.R
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.checkin.ui.DialogActionListener
import app.databinding.TicketSelectionBinding
import app.ministry5.InjectedBottomSheetFragment
import app.util3.dpToPx
import id_.norrilor.android.data.model.ProgramTicket

class TicketSelectionSheet : InjectedBottomSheetFragment(1) {

    val viewModel: TicketSelectionViewModel by viewModels()
    var binding: TicketSelectionBinding? = null
    /**
     * Holds one entry per distinct ticket id and is refilled on every onViewCreated.
     */
    private val ticketOptions = ArrayList<TicketOption>()
    private var label: String = ""

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        label = arguments?.getString("label") ?: ""
        // List of tickets...
        val tickets = arguments?.getParcelableArrayList<ProgramTicket>("options")

        // Group all the tickets per id, counting duplicates...
        val ticketsPerProgram = ArrayList<TicketOption>()
        // A linear search for each ticket keeps first-seen order. For example, ids 5, 5, 7 give
        // (5, count 2) and (7, count 1), each named after the first ticket with that id. A null
        // list adds no options.
        tickets?.forEach {
            val x = ticketsPerProgram.find { ticket -> ticket.id == it.id }
            if (x == null) {
                ticketsPerProgram.add(
                    TicketOption(it.id,
                        1,
                        it.program?.name)
                )
            } else {
                x.count = (x.count ?: 0) + 1
            }
        }

        ticketOptions.clear();
        ticketOptions.addAll(ticketsPerProgram);

        // binding is non-null here because onCreateView sets it before this callback runs.
        binding!!.labelText.text = label;

        ticketOptions.forEach {
            // List up radio buttons...
            val radioButton = RadioButton(requireContext())

            // String templates turn a null name or count into the literal text "null".
            val name = "${it.name}"
            val count = "${it.count}"
            val theText = name + "\n" + count + " ticket(s)"
            radioButton.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A null id falls back to View.NO_ID.
            radioButton.id = it.id?.toInt() ?: View.NO_ID
            radioButton.text = theText
            // Removing the default button drawable and adding check_box_button_bg on the right
            // moves the checked indicator to the end of the row.
            radioButton.buttonDrawable = null
            radioButton.background =
                ContextCompat.getDrawable(radioButton.context!!, R.drawable.check_box_view_gray)
            radioButton.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(radioButton.context!!, R.drawable.check_box_button_bg),
                null
            )
            radioButton.setPadding(
                dpToPx(24),
                dpToPx(24), dpToPx(24), dpToPx(24)
            )

            binding!!.optionsGroup.addView(radioButton);


        }

        binding!!.confirmButton.setOnClickListener(
            DialogActionListener(
                this,
                2
            )
        )


        // Reset...
        viewModel.setSelection(null)

        viewModel.selection.observe(viewLifecycleOwner) {
        }
    }

    override fun getTheme(): Int = R.style.AppTheme_BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The listener expands and sizes the sheet each time the dialog is shown.
        dialog.setOnShowListener(BottomSheetShowListener3(dialog, this))
        return dialog;
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val view = inflater.inflate(
            R.layout.ticket_selection,
            container,
            false)

        binding = TicketSelectionBinding.bind(view);
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding views after they are destroyed, so
        // any binding!! access after this point throws.
        binding = null;
    }


}
