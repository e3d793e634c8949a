/*
 * Bottom sheet dialog that shows a Markdown disclaimer from its arguments with one button. It
 * tells a target-fragment Listener when it is dismissed without being confirmed. setListener
 * stores the target, onAttach reads it back as the Listener, and onDismiss checks confirmed before
 * calling it. The show listener expands the sheet and sizes it to 90 percent of the display
 * height.
 */
package support

import app.ministry.ButtonClickHandler
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DialogSupportCreateDisclaimerBinding
import id_.norrilor.android.R
import javax.inject.Inject
import io.noties.markwon.Markwon

@AndroidEntryPoint
class SupportCreateDisclaimerDialog : BaseBottomSheetFragment() {
    interface Listener {
        fun onDismiss()
    }

    @Inject
    lateinit var markwon: Markwon

    /**
     * Public, so code outside the class can reach the views. It is null outside the span from
     * onCreateView to onDestroyView.
     */
    var binding: DialogSupportCreateDisclaimerBinding? = null

    private var disclaimer: String? = null
    private var listener: Listener? = null

    // Set when the disclaimer is accepted; the listener is then not told about the dismissal.
    var confirmed: Boolean? = null

    override fun getTheme(): Int = R.style.AppTheme_FullScreenDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing argument leaves the disclaimer null, which renders as empty text.
        disclaimer = arguments?.getString("support_create_disclaimer")

        with(binding!!) {
            markwon.setMarkdown(content, disclaimer ?: "")

            button.setOnClickListener(
                ButtonClickHandler(this@SupportCreateDisclaimerDialog, 3),
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(DisclaimerShowListener(dialog, this@SupportCreateDisclaimerDialog))
        return dialog
    }

    /** The screen told of the dismissal: the target fragment, under [requestCode]. */
    fun setListener(requestCode: Int, fragment: androidx.fragment.app.Fragment) {
        // Must be called before the dialog is attached, because onAttach reads this target to set
        // listener.
        setTargetFragment(fragment, requestCode)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A target fragment that does not implement Listener makes attaching fail with a
            // ClassCastException.
            listener = targetFragment as Listener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement Listener")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Null and false both count as unconfirmed, so the listener is called unless confirmed is
        // exactly true. A null listener is skipped.
        if (confirmed != true) listener?.onDismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSupportCreateDisclaimerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dialog does not keep the destroyed view hierarchy alive.
        binding = null
    }
}
