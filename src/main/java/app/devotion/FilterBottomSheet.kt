/*
 * Shows the devotion filter as a bottom sheet: a two-column grid of options, a date field and an
 * apply button. State is kept in MutableLiveData fields, each exposed through a read-only
 * LiveData. onViewCreated observes the date text, the options and the selection, and copies them
 * into the views and into FilterOptionAdapter's lists before redrawing. The binding exists only
 * from onCreateView to onDestroyView, and every binding!! call depends on that window.
 */
package app.devotion

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.ProfileBinding
import app.ministry7.MultiActionClickListener
import app.ui.events.HiltBottomSheetFragment
import app.util3.formatLongDate
import com.google.android.material.bottomsheet.BottomSheetDialog
import id_.norrilor.android.R
import id_.norrilor.android.data.model.FilterOption
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class FilterBottomSheet : HiltBottomSheetFragment(2) {
    @JvmField
    var callback: DevotionFilterCallback? = null
    /**
     * Set in onCreateView and nulled in onDestroyView.
     */
    var binding: ProfileBinding? = null

    val dateTextLiveData = MutableLiveData<String>()
    val dateText: LiveData<String> = dateTextLiveData

    /**
     * Each emission replaces the adapter's whole option list.
     */
    val optionsLiveData = MutableLiveData<ArrayList<FilterOption>>()
    val options: LiveData<ArrayList<FilterOption>> = optionsLiveData

    @JvmField
    val selectedLiveData = MutableLiveData<ArrayList<FilterOption>>()
    @JvmField
    val selectedOptions: LiveData<ArrayList<FilterOption>> = selectedLiveData

    /** The chosen options, under the name the apply button's handler reads. */
    val selectedItems: LiveData<ArrayList<FilterOption>> get() = selectedOptions

    /**
     * Its value when the view is created sets the first date label.
     */
    @JvmField
    val dateLiveData = MutableLiveData<Date>()
    val date: LiveData<Date> = dateLiveData

    val adapter = FilterOptionAdapter(this)
    /**
     * Today's date from the default Calendar, read once at construction; MONTH is zero-based, so
     * January is 0.
     */
    @JvmField
    var year = 0
    @JvmField
    var month = 0
    @JvmField
    var day = 0

    init {
        val cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        month = cal.get(Calendar.MONTH)
        day = cal.get(Calendar.DAY_OF_MONTH)
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base dialog is not a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container, which only supplies layout params.
        val layout = inflater.inflate(R.layout.profile, container, false)
        // Every required child view must be present, else the first missing id is reported
        var missingId = R.id.filter_apply_button
        val button = ViewBindings.findChildViewById(layout, R.id.filter_apply_button) as AppCompatButton?
        if (button != null) {
            missingId = R.id.filter_close_image
            if ((ViewBindings.findChildViewById(layout, R.id.filter_close_image) as AppCompatImageView?) != null) {
                missingId = R.id.filter_option_list
                val recyclerView = ViewBindings.findChildViewById(layout, R.id.filter_option_list) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.filter_date_label
                    val textView = ViewBindings.findChildViewById(layout, R.id.filter_date_label) as AppCompatTextView?
                    if (textView != null) {
                        missingId = R.id.filter_date_text
                        val dateTextView = ViewBindings.findChildViewById(layout, R.id.filter_date_text) as AppCompatTextView?
                        if (dateTextView != null) {
                            missingId = R.id.filter_title_text
                            val titleTextView = ViewBindings.findChildViewById(layout, R.id.filter_title_text) as AppCompatTextView?
                            if (titleTextView != null) {
                                missingId = R.id.filter_divider
                                val divider = ViewBindings.findChildViewById<View>(layout, R.id.filter_divider)
                                if (divider != null) {
                                    val root = layout as ConstraintLayout
                                    binding = ProfileBinding(
                                        root, button, recyclerView, textView, dateTextView, titleTextView,
                                        divider
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if filter_close_image is absent, missingId still holds that id here, and
        // its resource name goes into the message.
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.recyclerView.apply {
            // The grid's own size does not depend on its items.
            setHasFixedSize(true)
            layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 2)
            adapter = this@FilterBottomSheet.adapter
        }

        binding!!.titleTextView.text = "Date"
        // Shows the already chosen date, formatted, or else the "Input Date" placeholder.
        binding!!.dateTextView.text = date.value?.formatLongDate() ?: "Input Date"
        binding!!.dateTextView.setOnClickListener(LoadTokenBlock(this, 0))
        binding!!.button.setOnClickListener(MultiActionClickListener(this, 3))
        // Observers bound to viewLifecycleOwner are removed along with the view, so binding!! is
        // not reached after onDestroyView.
        dateText.observe(viewLifecycleOwner, {
            binding!!.dateTextView.text = it
        })
        // The adapter's list is cleared and refilled, not replaced, because the adapter owns it;
        // every row is then redrawn.
        options.observe(viewLifecycleOwner, {
            adapter.options.clear()
            adapter.options += it
            adapter.notifyDataSetChanged()
        })

        selectedOptions.observe(viewLifecycleOwner, {
            adapter.selectedOptions.clear()
            // No filter chosen yet leaves the selection null.
            if (it != null) adapter.selectedOptions += it
            adapter.notifyDataSetChanged()
        })
    }

    override fun onDestroyView() {
        // Nulling the binding lets the destroyed views be released while the fragment itself lives
        // on.
        super.onDestroyView()
        binding = null
    }
}
