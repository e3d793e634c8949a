/*
 * Drives a form for one prayer or praise item: onCreate copies the "type", "page_type" and "item"
 * arguments into the shared view model, fetches a token and starts loading categories and
 * campuses. onViewCreated then titles the toolbar by mode, fills and locks fields, wires listeners
 * and observes five LiveData streams whose observers render results. updateViews shows the
 * replacement item held in editingPraise, which onActivityResult can swap. The options menu adds a
 * delete action with a confirmation dialog, only in mode 1.
 */
package app.ministry.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import app.databinding.FragmentPrayerPraiseBinding
import app.prayer.ui.PrayerPraiseType
import app.menu.ApiResult
import app.response.CampusServiceResponse
import app.menu.Resource2 as Resource
import app.menu.toResource
import app.ui.BaseFragment
import app.util3.formatShortDate

import dagger.hilt.android.AndroidEntryPoint

import id_.norrilor.android.R
import id_.norrilor.android.data.model.Campus
import id_.norrilor.android.data.model.PrayerCategory
import id_.norrilor.android.data.model.PrayerPraise
import id_.norrilor.android.feature.common.MessageDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class PrayerPraiseFragment : InjectableFragment() {

    /**
     * The view model outlives the view, so the values set in onCreate are still there when the
     * view is rebuilt.
     */
    val viewModel: PrayerPraiseViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentPrayerPraiseBinding? = null
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with (viewModel) {
            // The arguments must carry a "type" value; a missing one makes the cast fail.
            requestType = arguments
                ?.getSerializable("type") as PrayerPraiseType
            // Missing arguments or key fall back to mode 0; onViewCreated picks the toolbar title
            // from 0, 1 and 2.
            mode = arguments
                ?.getInt("page_type")
                ?: 0
            // runBlocking holds the main thread until getToken returns for prayer requests; the
            // praise branch only reads a property.
            currentText = runBlocking {
                when (requestType) {
                    PrayerPraiseType.PRAYER_REQUEST -> repository.getToken()
                    PrayerPraiseType.PRAISE_REPORT -> repository.cachedToken
                }
            }
            praise =  arguments
                ?.getParcelable<PrayerPraise>("item")
            // Stays null when there is no item or it has no prayerPrev, which makes updateViews
            // show the action buttons.
            editingPraise = praise?.prayerPrev

            // Both loads are started before either is awaited, so their suspensions overlap;
            // categories are published first.
            viewModelScope.launch {
                val campuses = async(Dispatchers.Main) {
                    // The campus load's result (the onsite campuses' ApiResult).
                    @Suppress("UNCHECKED_CAST")
                    campusRepository.getCampuses() as ApiResult<CampusServiceResponse>
                }
                val categories = async(Dispatchers.Main) {
                    repository.getPrayerCategories()
                }
                val result = categories.await()
                if (result is ApiResult.Success<List<PrayerCategory>>) {
                    categoriesData.value = Resource.loading(result.data)
                }
                // Awaiting the finished Deferred again returns the same result without a second
                // request.
                categoriesData.value = categories.await().toResource()
                campusesData.value = campuses.await().toResource()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPrayerPraiseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            viewModel.mode.let {
                // Modes 0 and 2 share one title and 1 uses the edit title; any other mode gets an
                // empty title.
                when (it) {
                    0 -> {
                        getString(R.string.title_assign_ministry, viewModel.currentText)
                    }
                    1 -> {
                        getString(R.string.tile_prayer_request_edit, viewModel.currentText)
                    }
                    2 -> {
                        getString(R.string.title_assign_ministry, viewModel.currentText)
                    }
                    else -> ""
                }
            },
        )
        // Pre-fills category and campus; mode 2 locks both fields, and mode 1 also restores the
        // description.
        viewModel.praise?.let { praise ->
            binding.categoryDropdown.setText(praise.prayerCategory?.name)
            binding.lga.setText(praise.campus?.name)
            if (viewModel.mode == 2) {
                binding.categoryDropdown.isEnabled = false
                binding.lga.isEnabled = false
            } else if (viewModel.mode == 1) {
                binding.description.setText(praise.description)
            }
        }
        // The message box is shown for every type except prayer requests.
        val isRequestMode = viewModel.requestType == PrayerPraiseType.PRAYER_REQUEST
        if (isRequestMode) {
            binding.containerMessageBox.isVisible = false
        } else {
            binding.containerMessageBox.isVisible = true
        }
        binding.container.setOnTouchListener(HideKeyboardOnTouchListener(this))
        binding.description.setOnFocusChangeListener(FocusClearListener(this))
        binding.submitButton.setOnClickListener(SubmitClickListener(this))
        binding.cancelButton.setOnClickListener(MinistryClickListener(this))
        binding.description.setMaxLength(MAX_CHARS)

        binding.description.addTextWatcher(FilterTextWatcher(this))
        // Draws the counter once for the current text, before any typing triggers the watcher.
        updateCharCount(binding.description.text)

        // Tied to viewLifecycleOwner, so these observers stop at onDestroyView, when binding
        // becomes null.
        viewModel.validationData.observe(viewLifecycleOwner, StateObserver(this))
        viewModel.categoriesData.observe(viewLifecycleOwner, PraiseFormObserver(this))
        viewModel.campusesData.observe(viewLifecycleOwner, CampusesObserver(this))
        viewModel.submitData.observe(viewLifecycleOwner, UiEventHandler(this))
        viewModel.assistData.observe(viewLifecycleOwner, MinistriesObserver(this))

        updateViews()
    }

    /**
     * Switches between the action buttons (no editingPraise) and the assigned panel, clearing the
     * texts when editingPraise is null. Click listeners are set again on every call.
     */
    fun updateViews() {
        val editingPraise = viewModel.editingPraise
        binding.containerActions.isVisible = editingPraise == null
        binding.containerAssignedRep.isVisible = editingPraise != null
        binding.categoryDropdownEdit.setText(editingPraise?.prayerCategory?.name)
        binding.descriptionEdit.setText(editingPraise?.description)
        binding.dateValue.text = editingPraise?.updatedAt?.formatShortDate()
        binding.changeLink.setOnClickListener(MinistryDetailClickListener(this))
        binding.replaceButton.setOnClickListener(FilterClickListener(this))
        binding.containerActions.setOnClickListener(ActionClickListener(this))
    }

    private val normalColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.color_hint) }
    private val limitColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.error) }

    /**
     * Colours the leading characters, as many as the count has, red from 30 characters up. For
     * example, 35 characters gives "35", so the first two characters get the error colour.
     */
    fun updateCharCount(text: CharSequence?) {
        val count = text?.length.toString()
        val charsString = getString(R.string.char_limit, count)
        val color = if ((text?.length ?: 0) >= 30) limitColor else normalColor
        val fullString = SpannableString(charsString)
        fullString.setSpan(
            ForegroundColorSpan(color),
            0,
            count.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.charCount.setText(fullString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Only request code 0x65 with RESULT_OK and a non-null "selected_prayer" replaces
     * editingPraise. When the view is gone, updateViews is skipped and onViewCreated shows the new
     * value later.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 0x65 && resultCode == Activity.RESULT_OK) {
            val newPraise = data?.getParcelableExtra<PrayerPraise>("selected_prayer")
            if (newPraise != null) {
                viewModel.editingPraise = newPraise
                if (_binding != null) updateViews()
            }
        }
    }

    /**
     * Reads page_type from the arguments, the same source as viewModel.mode in onCreate.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only show delete if in edit mode
        if (arguments?.getInt("page_type") == 1) {
            inflater.inflate(R.menu.delete_request, menu)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Handle Delete Action
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = with(item) {
        when (itemId) {
            R.id.menu_delete -> {
                val message = if (viewModel.requestType == PrayerPraiseType.PRAYER_REQUEST) {
                    "Are you sure you want to delete this request?"
                } else {
                    "Are you sure you want to delete this report?"
                }
                MessageDialog.Builder(requireContext()).apply {
                    this.message = message
                    primaryButton("Yes", DeletePrayerPraiseListener(this@PrayerPraiseFragment))
                    secondaryButton("Cancel", DismissClickListener())
                }.show()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Hard cap applied to the description field; the counter colour turns at 30, well below
         * it.
         */
        private const val MAX_CHARS = 1000
    }

}
