/*
 * Bottom sheet fragment that asks for a description, titled from the "title" argument.
 * onViewCreated sets a 1000-character limit on the field. It adds a TextWatcherAdapter that calls
 * updateCounter on each edit, and a DescriptionSubmitListener on the button. The target fragment
 * must implement Listener and receives the checked text.
 */
package support

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.SupportResolveDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id_.norrilor.android.R

class SupportResolveDialog : BottomSheetDialogFragment() {
    interface Listener {
        fun submit(description: String?)

    }

    internal var listener: Listener? = null

    /**
     * Set only between onCreateView and onDestroyView. Callers dereference it with !!, so they
     * must run inside that window.
     */
    internal var binding: SupportResolveDialogBinding? = null

    /**
     * Resolved on first use, once a context is attached, then cached.
     */
    private val normalColorLazy = lazy {
        requireContext().resources.getColor(
            R.color.tertiary_text
        )
    }

    private val warningColorLazy = lazy {
        requireContext()!!.resources.getColor(
            R.color.red
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = arguments?.getString("title")

        binding!!.title.text = title
        binding!!.field.setMaxLength(1000)
        binding!!.field.addTextWatcher(TextWatcherAdapter(this, 0))
        // Fills the counter before the first keystroke.
        updateCounter(binding!!.field.text)
        binding!!.button.setOnClickListener(DescriptionSubmitListener(this))
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_BottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(dialog))
        return dialog
    }

    fun updateCounter(text: CharSequence?) {
        val length = text?.length
        val lengthString = length.toString()
        val countString = getString(R.string._digit_characters, lengthString)
        // Below 30 characters, the minimum DescriptionSubmitListener enforces, uses tertiary_text.
        // 30 or more uses red.
        val color = if (text == null || length!! < 30) {
            normalColorLazy
        } else {
            warningColorLazy
        }.value
        val spannable = SpannableString(countString)
        // Tints only the first lengthString.length characters, for example two for a 42-character
        // text.
        spannable.setSpan(
            ForegroundColorSpan(color),
            0,
            lengthString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding!!.counter.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with a ClassCastException naming the context when the target fragment does
        // not implement Listener.
        listener = try {
            targetFragment as Listener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement Listener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.support_resolve_dialog, container, false)
        binding = SupportResolveDialogBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }
}
