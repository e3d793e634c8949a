/*
 * Shows a two-button bottom sheet with a title, a message and an optional warning block, all read
 * from string arguments and rendered as Markdown by the injected Markwon. The binding exists
 * between onCreateView and onDestroyView, and onViewCreated populates it. Each button runs its own
 * caller-set action, if any, before dismissing, and the dialog opens expanded through
 * ExpandOnShowListener2.
 */
package app.selection

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.databinding.WarningSheetBinding
import app.ministry5.InjectedBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.R
import javax.inject.Inject
import io.noties.markwon.Markwon

@AndroidEntryPoint
class WarningSheetFragment: InjectedBottomSheetFragment(2) {
    private var _binding: WarningSheetBinding? = null
    /**
     * Throws if used while _binding is null, which is before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!
    @Inject
    lateinit var markwon: Markwon

    private var title: String? = null
    private var message: String? = null
    private var warning: String? = null
    private var positiveText: String? = null
    private var negativeText: String? = null
    @JvmField
    var positiveAction: (() -> Unit)? = null
    var negativeAction: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        title = arguments?.getString("title")
        message = arguments?.getString("message")
        warning = arguments?.getString("warning")
        positiveText = arguments?.getString("positive")
        negativeText = arguments?.getString("negative")

        // A missing or blank title moves the message up, so title null with message "Careful"
        // renders "Careful" in rightText and hides leftText, while the warning is unaffected.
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
            warning?.let { warning ->
                markwon.setMarkdown(it.warningText, warning)
            }
            positiveText?.let { positiveText ->
                it.positiveButton.text = positiveText
            }

            negativeText?.let { negativeText ->
                it.negativeButton.text = negativeText
            }

            it.rightText.isVisible = !title.isNullOrBlank()
            it.leftText.isVisible = !message.isNullOrBlank()
            // The whole warning container is hidden for a null or blank warning, not just its
            // text.
            it.warningContainer.isVisible = !warning.isNullOrBlank()

            it.positiveButton.setOnClickListener {
                positiveAction?.invoke()
                dismiss()
            }

            it.negativeButton.setOnClickListener {
                negativeAction?.invoke()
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
        dialog.setOnShowListener(ExpandOnShowListener2(dialog))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = WarningSheetBinding.inflate(inflater, container, false)
        return _binding?.root
    }
}
