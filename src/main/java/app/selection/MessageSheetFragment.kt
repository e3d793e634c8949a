/*
 * Shows a one-button bottom sheet whose title, message and button label come from string
 * arguments, with the title and message rendered as Markdown by the injected Markwon. The view
 * binding exists only from onCreateView to onDestroyView, and onViewCreated fills it within that
 * window. Clicking the button runs positiveAction, if a caller set one, and then dismisses the
 * sheet.
 */
package app.selection

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.databinding.ButtonRowBinding
import app.ticket.HiltBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.R
import javax.inject.Inject
import io.noties.markwon.Markwon

@AndroidEntryPoint
class MessageSheetFragment: HiltBottomSheetFragment(1) {
    private var _binding: ButtonRowBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var markwon: Markwon

    private var title: String? = null
    private var message: String? = null
    private var positiveText: String? = null
    /**
     * This is a plain field outside the arguments bundle, so the caller sets it on this instance,
     * and when it is null the button only dismisses.
     */
    var positiveAction: (() -> Any?)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        title = arguments?.getString("title")
        message = arguments?.getString("message")
        positiveText = arguments?.getString("positive")

        // A missing or blank title promotes the message into the title slot, so title " " with
        // message "Saved" shows "Saved" in rightText and hides leftText.
        if (title == null || title.isNullOrBlank()) {
            title = message
            message = ""
        }
        binding.let {
            title?.let { title ->
                markwon.setMarkdown(it.rightText, title)
            }
            message?.let { message ->
                markwon.setMarkdown(it.leftText, message)
            }
            positiveText?.let { positiveText ->
                it.button.text = positiveText
            }
            it.rightText.isVisible = !title.isNullOrBlank()
            it.leftText.isVisible = !message.isNullOrBlank()
            it.button.setOnClickListener {
                positiveAction?.invoke()
                dismiss()
            }
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetStyle

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(SheetExpandShowListener(dialog))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ButtonRowBinding.inflate(inflater, container, false)
        return _binding?.root
    }
}
