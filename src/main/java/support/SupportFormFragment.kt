/*
 * Shows a form for sending a support request under a category or subcategory passed in the
 * arguments, and hands the body and the whole-church choice to SupportViewModel. onViewCreated
 * copies the arguments into the view model, then builds the header, the counter and the submit
 * button. It shows a disclaimer dialog when the chosen entry has a description, and closing that
 * dialog leaves the form. The view model's result is watched: success shows a toast and pops back,
 * and an error only shows a toast.
 */
package support

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.databinding.SupportFormBinding
import app.ui.setupToolbar
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R

class SupportFormFragment : InjectedFragmentBase(), SupportCreateDisclaimerDialog.Listener {
    private var _binding: SupportFormBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, because _binding is null then.
     */
    val binding get() = _binding!!
    val viewModel: SupportViewModel by viewModels()

    /**
     * Lazy, so requireContext is first called after the fragment is attached.
     */
    private val normalColor by lazy { ContextCompat.getColor(requireContext(), R.color.lighter_gray) }
    private val warningColor by lazy { ContextCompat.getColor(requireContext(), R.color.red) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SupportFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Support Form")
        viewModel.category = arguments?.getParcelable("category")
        viewModel.subCategory = arguments?.getParcelable("category_child")
        viewModel.searchText = arguments?.getString("upper_leader_name")

        binding.apply {

            // When a subcategory is given, the title is "Category - Subcategory"; otherwise it is
            // the category name alone.
            val titleText = if (viewModel.subCategory != null) "${viewModel.category?.name} - ${viewModel.subCategory?.name}" else viewModel.category?.name

            // The subcategory's flag wins over the category's whenever a subcategory is present.
            val smallGroupMemberOnly = if (viewModel.subCategory != null) viewModel.subCategory?.smallGroupMemberOnly == true else viewModel.category?.smallGroupMemberOnly == true

            val cbSend = getString(R.string.support_create_send_to_whole_church, viewModel.searchText)

            val imageUrl = viewModel.category?.appImage?.url
            // A missing image URL leaves the gray camera placeholder in the rounded, cropped
            // frame.
            Glide.with(this@SupportFormFragment)
                .load(imageUrl)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                        .placeholder(R.drawable.ic_camera_gray)
                ).into(imgTop)

            tvTitle.text = titleText

            cbSendToWholeChurch.visibility = if (smallGroupMemberOnly) View.VISIBLE else View.GONE
            cbSendToWholeChurch.text = cbSend

            etBody.addTextWatcher(SearchTextWatcher(this@SupportFormFragment))

            // Sets the counter for whatever text the field already holds.
            updateCounter(etBody.text)

            btnSubmit.setOnClickListener {
                viewModel.submitSupport(
                    body = etBody.text,
                    smallGroupMemberOnly = cbSendToWholeChurch.isChecked
                )
            }
            // Chosen the same way as the title: the subcategory's description first, then the
            // category's.
            val disclaimer = if (viewModel.subCategory != null) viewModel.subCategory?.description else viewModel.category?.description

            // Skips a new dialog while the one held in disclaimerDialog is still added, so a
            // rebuilt view does not stack a second copy.
            if (disclaimer != null && !disclaimer.isBlank() && (disclaimerDialog == null || disclaimerDialog?.isAdded != true)) {
                val args = Bundle()
                args.putString("support_create_disclaimer", disclaimer)
                disclaimerDialog = SupportCreateDisclaimerDialog()
                disclaimerDialog?.arguments = args

                disclaimerDialog?.setListener(REQUEST_CODE_DISCLAIMER, this@SupportFormFragment)

                disclaimerDialog?.show(parentFragmentManager, "disclaimer")
            }

            // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
            viewModel.result.observe(viewLifecycleOwner) { state ->
                SupportResultStateObserver(
                    requireContext(),
                    getString(R.string.support_create_success, viewModel.searchText),
                    getString(R.string.generic_error),
                    {
                        Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                        // The form sits on the support requests list (the back stack), which this returns to.
                        requireActivity().supportFragmentManager.popBackStack()
                    },
                    {
                        Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                    }
                ).onChanged(state)
            }
        }
    }

    /**
     * Only the first counter.length characters of the formatted string are colored. For example,
     * with a 30-character body the counter is "30", and the first two characters turn red.
     */
    fun updateCounter(text: CharSequence?) {
        val length = text?.length ?: 0
        val counter = text?.length.toString()
        // The counter turns to the warning color once the body reaches 30 characters
        val fullLength = length >= 30
        val counterText = getString(R.string.support_create_ticks, counter)
        val color =
            if (fullLength) warningColor
            else normalColor
        val spannable = SpannableString(counterText)
        spannable.setSpan(
            ForegroundColorSpan(color),
            0,
            counter.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTicks.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding does not outlive the view.
        _binding = null
    }

    /**
     * Called back by the disclaimer dialog, so dismissing it also closes the form.
     */
    override fun onDismiss() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    companion object {
        const val REQUEST_CODE_DISCLAIMER = 101
    }

    var disclaimerDialog: SupportCreateDisclaimerDialog? = null
}
