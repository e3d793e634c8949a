/*
 * Shows a bottom sheet listing tickets with a title and a Markdown description, all read from the
 * arguments when the view is created. onAttach requires the host context to implement
 * OnTicketConfirmationListener and keeps it in listener. onCreateDialog attaches a show listener
 * to the dialog, and onCreateView stores the binding that onViewCreated then fills. The ticket
 * rows and the confirm button both receive a reference to this dialog.
 */
package app.ticket

import id_.norrilor.android.R
import app.databinding.TicketConfirmationBinding
import app.menu.ItemSpacingDecoration
import app.signup.ClickBranchHandler
import io.noties.markwon.Markwon as MarkdownRenderer
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import id_.norrilor.android.data.model.ProgramTicket
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.listener.BottomSheetShowListener

class TicketConfirmationDialog : HiltBottomSheetFragment(0) {

    /**
     * Because this is lateinit, it must be assigned before onViewCreated reads it, or that read
     * throws.
     */
    lateinit var markwon: MarkdownRenderer

    private var binding: TicketConfirmationBinding? = null

    private val adapter = TicketListAdapter(this)

    @JvmField var listener: OnTicketConfirmationListener? = null

    private var title: String? = null
    private var description: String? = null
    /**
     * Public, and refilled from the arguments each time the view is created.
     */
    var tickets: ArrayList<ProgramTicket>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        title = arguments?.getString("title")
        description = arguments?.getString("description")
        tickets = arguments?.getParcelableArrayList("tickets")

        val binding = binding!!

        val list = binding.ticketList

        list.setHasFixedSize(true)
        list.setLayoutManager(LinearLayoutManager(list.context))
        list.adapter = adapter
        list.addItemDecoration(ItemSpacingDecoration(requireContext()))

        binding.titleText.setText(title)

        // A null description renders as empty Markdown instead of failing.
        markwon.setMarkdown(binding.descriptionText, description ?: "")

        tickets?.let {
            adapter.tickets.clear()
            adapter.tickets.addAll(it)
            adapter.notifyDataSetChanged()
        }

        binding.confirmButton.setOnClickListener(
            ClickBranchHandler(2, this)
        )
    }

    override fun getTheme(): Int {
        return R.style.BaseDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the parent to build a BottomSheetDialog, which is then handed to the
        // show listener.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(
            BottomSheetShowListener(
                dialog,
                1
            )
        )
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface fails the attach with a ClassCastException
        // that names the context.
        try {
            listener = context as OnTicketConfirmationListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$context must implement OnTicketConfirmationClickListener"
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.ticket_confirmation, container, false)
        val binding = TicketConfirmationBinding.bind(view)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Callbacks that the hosting context provides. The id passed to onConfirmTicket may be null.
     */
    interface OnTicketConfirmationListener {
        fun onConfirmTicket(id: Int?)
        fun onConfirmTicketNote(note: String)
    }

}
