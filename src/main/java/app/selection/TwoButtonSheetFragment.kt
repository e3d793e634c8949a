/*
 * Shows a bottom sheet with a title, a message and two buttons, all text taken from string
 * arguments, with the title and message rendered as Markdown through the injected Markwon.
 * onViewCreated fills the binding that onCreateView created, and onDestroyView clears it. The
 * positive button calls profileDetailLauncher when it is set and the negative button only
 * dismisses, and the dialog is given an ExpandOnShowListener so it opens expanded.
 */
package app.selection

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.databinding.TwoButtonSheetBinding
import app.ticket.HiltBottomSheetFragmentAlt
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.R
import javax.inject.Inject
import io.noties.markwon.Markwon

@AndroidEntryPoint
class TwoButtonSheetFragment: HiltBottomSheetFragmentAlt(1) {
    private var _binding: TwoButtonSheetBinding? = null
    /**
     * This is public, but it throws outside the onCreateView to onDestroyView window in which
     * _binding is set.
     */
    val binding get() = _binding!!
    @Inject
    lateinit var markwon: Markwon

    private var title: String? = null
    private var message: String? = null
    private var positiveText: String? = null
    private var negativeText: String? = null
    /**
     * Not part of the arguments bundle, so the caller assigns it on this instance, and when it is
     * null the positive button just closes the sheet.
     */
    var profileDetailLauncher: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        title = arguments?.getString("title")
        message = arguments?.getString("message")
        // The warning argument is read but not shown by this sheet
        arguments?.getString("warning")
        positiveText = arguments?.getString("positive")
        negativeText = arguments?.getString("negative")

        // With a blank or missing title the message is shown in rightText instead and leftText is
        // hidden, so message "Done" with no title shows "Done" as the title.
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
            // Null labels leave the layout's own button text in place.
            positiveText?.let { positiveText ->
                it.positiveButton.text = positiveText
            }

            negativeText?.let { negativeText ->
                it.negativeButton.text = negativeText
            }

            it.rightText.isVisible = !title.isNullOrBlank()
            it.leftText.isVisible = !message.isNullOrBlank()

            // The positive button runs the profile detail launcher, if set; both buttons close the sheet.
            it.positiveButton.setOnClickListener {
                profileDetailLauncher?.invoke()
                dismiss()
            }
            it.negativeButton.setOnClickListener {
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
        dialog.setOnShowListener(ExpandOnShowListener(dialog))
        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = TwoButtonSheetBinding.inflate(inflater, container, false)
        return _binding?.root
    }
}
