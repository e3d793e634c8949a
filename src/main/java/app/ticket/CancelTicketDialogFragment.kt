/*
 * A bottom-sheet dialog that shows a ticket's title, time and seat from its arguments and renders
 * its message as Markdown with the injected Markwon. The host must implement
 * OnTicketCancelClickListener, and the view binding exists only between onCreateView and
 * onDestroyView.
 */
package app.ticket

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.CancelTicketBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import id_.norrilor.android.R
import javax.inject.Inject
import io.noties.markwon.Markwon

class CancelTicketDialogFragment : HiltBottomSheetBase(0) {

    private var binding : CancelTicketBinding? = null
    private var listener : OnTicketCancelClickListener? = null
    private var title : String? = null
    private var time : String? = null
    private var seat : String? = null
    private var message : String? = null

    @Inject
    lateinit var markwon : Markwon

    override fun getTheme() : Int {
        return R.style.BottomSheetStyle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(ExpandBottomSheetListener(dialog))
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface fails here, at attach time, before any
            // view is built, and the exception message names the host.
            listener = context as OnTicketCancelClickListener
        } catch (exception : ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnTicketCancelClickListener")
        }
    }

    /**
     * Stores the binding that onViewCreated, which runs next, reads with binding!!.
     */
    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) =
        CancelTicketBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        arguments?.getInt("ticket_id")
        title = arguments?.getString("title")
        time = arguments?.getString("time")
        seat = arguments?.getString("seat")
        message = arguments?.getString("message")

        binding!!.titleView.text = title
        binding!!.timeView.text = time
        binding!!.seatView.text = seat
        // A missing message argument renders as an empty string.
        markwon.setMarkdown(binding!!.messageView, message ?: "")

        binding!!.confirmButton.setOnClickListener(DelegateClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding along with the view, so any binding!! access after this point would
        // throw.
        binding = null
    }

    interface OnTicketCancelClickListener
}
