/*
 * Hosts the notes screen: builds its view binding by hand, loads the selected request's status
 * through the view model and passes each status and reason update to a handler. The text field
 * gets MAX_CHARS as its maximum length, and TextChangeWatcher calls updateCharCount on every edit
 * to redraw the length, coloured by WARNING_THRESHOLD. The binding lives only between onCreateView
 * and onDestroyView, so every binding!! access must run while the view exists.
 */
package app.ministry

import id_.norrilor.android.R
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.NotesBinding
import id_.norrilor.android.feature.common.form.TextFormField
import id_.norrilor.android.feature.common.ui.ThumbnailComponent
import kotlinx.coroutines.launch

class NotesFragment : ComponentFragment() {

    var binding: NotesBinding? = null
    val viewModel: ReviewViewModel by viewModels()
    private val normalColor = lazyResolve(R.attr.frog_grey70)
    private val warningColor = lazyResolve(R.attr.frog_red70)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Notes")
        // Null when the fragment has no arguments; Bundle.getInt yields 0 when the key is missing.
        viewModel.selectedId = arguments?.getInt("request_id")
        val model = viewModel
        // Launched in the view model's scope, so the load outlives a destroyed view rather than
        // being cancelled with it.
        model.viewModelScope.launch { model.loadStatus() }
        // Both observers are tied to the view lifecycle, so they stop before binding is cleared.
        viewModel.status.observe(viewLifecycleOwner) { status -> submitResultMessage(status) }
        viewModel.reasons.observe(viewLifecycleOwner) { reason -> SmallGroupEditStateHandler(this, 0)(reason) }
        binding!!.field.apply {
            setMaxLength(MAX_CHARS)
            addTextWatcher(TextChangeWatcher(this@NotesFragment))
        }
        // Shows the count once up front, since the watcher only fires on later edits.
        updateCharCount(binding!!.field.text)
        binding!!.button.setOnClickListener(MessageSubmitClickListener(this))
    }

    fun updateCharCount(text: CharSequence?) {
        // A null text is shown as "null", as String.valueOf does.
        val length = text?.length.toString()
        val charDisplay = getString(R.string.max_chars_remaining, length)
        // Example: 29 characters keep the normal colour, and 30 or more switch to warning; null
        // text also stays normal.
        val color = if (text == null || text.length < WARNING_THRESHOLD) {
            normalColor.value
        } else {
            warningColor.value
        }
        val spannableString = SpannableString(charDisplay)
        // Colours only the first length.length characters, so the formatted string must start with
        // the count; for "hello" the span covers the single digit 5.
        spannableString.setSpan(
            ForegroundColorSpan(color),
            0,
            length.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        binding!!.charCount.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.notes, container, false)
        val button = requireChild<AppCompatButton>(inflate, R.id.button)
        val check = requireChild<CheckBox>(inflate, R.id.check)
        val root = inflate as ConstraintLayout
        val field = requireChild<TextFormField>(inflate, R.id.field)
        val images = requireChild<ThumbnailComponent>(inflate, R.id.images)
        val category1 = requireChild<AppCompatTextView>(inflate, R.id.category1)
        val category2 = requireChild<AppCompatTextView>(inflate, R.id.category2)
        val category3 = requireChild<AppCompatTextView>(inflate, R.id.category3)
        val category4 = requireChild<AppCompatTextView>(inflate, R.id.category4)
        val category5 = requireChild<AppCompatTextView>(inflate, R.id.category5)
        val apply = NotesBinding(
            root,
            button,
            check,
            root,
            field,
            images,
            category1,
            category2,
            category3,
            category4,
            category5,
        )
        // Stored before returning so onViewCreated, which runs next, can use binding!!.
        binding = apply
        return apply.root
    }

    // Looks up a view of the layout, failing with its resource name when it is missing.
    private fun <T : View> requireChild(root: View, id: Int): T =
        root.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not kept alive by the fragment, which can
        // outlive it.
        binding = null
    }

    /** Renders the request's status (the applicant's detail) into the screen. */
    fun submitResultMessage(status: Any?) = ViewStateObserver(this, 0)(status)

    /** A notice with the message and an OK button; onPrimaryAction runs when it is pressed. */
    fun showDialogAnnouncement(message: String?, onPrimaryAction: (() -> Unit)? = null) =
        showSuccessDialog(message = message, onPositive = onPrimaryAction)

    /** A theme colour attribute, resolved on first use (the screen's context exists by then). */
    private fun lazyResolve(attr: Int): Lazy<Int> = lazy {
        val value = TypedValue()
        // The true argument resolves references through to the final value, so data holds the
        // colour itself.
        requireContext().theme.resolveAttribute(attr, value, true)
        value.data
    }

    companion object {
        const val MAX_CHARS = 1000
        /**
         * Length at which the counter changes to the warning colour.
         */
        private const val WARNING_THRESHOLD = 30
    }
}
