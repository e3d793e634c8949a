/*
 * Shows a paged inbox list that can be filtered by category, and sends row taps to a detail
 * screen, a deep link or a web view. onViewCreated builds the category chips, ties the view
 * model's LiveData to the refresh indicator, progress bar, empty view and adapter, then registers
 * the row delegate and endless scrolling. Reloads come from resume, a chip tap or a swipe; each
 * one tells the parent tab and gives the view model a new pager for the selected category. binding
 * is set only between onCreateView and onDestroyView, and every binding!! relies on that.
 */
package inbox

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ResourcesListBinding
import id_.norrilor.android.data.model.InboxItem
import id_.norrilor.android.feature.onboarding.DeepLinkActivity
import inbox2.InboxActivity2
import javax.inject.Inject
import kotlinx.coroutines.launch
import io.noties.markwon.Markwon
import app.menu.EndlessScrollListener
import app.menu.LabeledToggleView
import app.menu.WebViewLauncher

/**
 * Inbox list screen.
 */
@AndroidEntryPoint
class InboxListFragment : HiltInboxListFragment() {

    val viewModel: InboxViewModel by viewModels()
    var binding: ResourcesListBinding? = null
    /**
     * Created with the fragment rather than the view, so it outlives each view; onDestroyView
     * detaches it from the list.
     */
    val adapter = InboxAdapter(InboxAdapter.DIFF_CALLBACK)

    @Inject
    internal lateinit var markwon: Markwon

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ResourcesListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Categories passed in the fragment arguments.
        viewModel.userCategories = arguments
            ?.getParcelableArrayList("inbox_categories")

        // Build category chips; id 0 stands for all categories.
        binding!!.tabCategories.removeAllViews()
        val allChip = LabeledToggleView(
            requireContext()
        ).apply {
            // Id 0 marks "All"; selectCategory turns 0 into a null category, so the pager loads
            // every category.
            id = 0
            setSelected(true)
            label = "All"
            setOnClickListener { selectCategory(id) }
        }
        binding!!.tabCategories.addView(allChip)

        viewModel.userCategories?.forEach { category ->
            val chip = LabeledToggleView(
                requireContext()
            ).apply {
                // A category without an id gets -1, which selectCategory passes on as a real id
                // rather than null; two such chips share that id and are selected together.
                id = category.id ?: -1
                label = category.name
                setOnClickListener { selectCategory(id) }
            }
            binding!!.tabCategories.addView(chip)
        }

        viewModel.status.observe(
            viewLifecycleOwner
        ) { status ->
            binding!!.swipeContainer.isRefreshing = status == Status.Loading
        }
        // A button's answer: a dialog while it is sent, then the list reloads with the message's new state.
        viewModel.status.observe(viewLifecycleOwner, ReasonSelectionCallback(0, this))

        viewModel.itemTitles.observe(
            viewLifecycleOwner
        ) { items ->
            adapter.submitList(items)
        }
        // A change in dates submits no new list; it only redraws the rows already shown.
        viewModel.itemDates.observe(
            viewLifecycleOwner
        ) { items ->
            adapter.notifyDataSetChanged()
        }
        viewModel.itemStates.observe(
            viewLifecycleOwner
        ) { it ->
            it.run {
                binding!!.progressBar.isVisible = isLoading
                // The empty view shows only after loading ends with a non-null, empty list; a null
                // list keeps it hidden.
                binding!!.emptyView.isVisible = !isLoading && items?.isEmpty() ?: false
            }
        }

        val delegate = InboxItemAdapter2(
            Glide.with(requireContext()),

            this,
            markwon

        )
        // Rows of view type 1 are drawn by this delegate, which calls back into this fragment for
        // taps.
        adapter.delegates.put(1, delegate)

        val linearLayoutManager = LinearLayoutManager(context)

        binding!!.list.run {
            this.adapter = this@InboxListFragment.adapter
            this.layoutManager = linearLayoutManager
            addOnScrollListener(
                EndlessScrollListener(
                    InboxScrollCallback(),
                    linearLayoutManager
                )
            )
        }
        binding!!.swipeContainer.setOnRefreshListener { reloadInbox() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so each resume replaces the pager and starts again
        // from the first page.
        reloadInbox()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before dropping the binding stops the long-lived adapter from
        // staying tied to the destroyed list.
        binding!!.list.adapter = null
        binding = null
    }


    fun selectCategory(categoryId: Int) {
        // Selection follows view ids: tapping the chip with id 5 selects it and clears every other
        // chip, including "All".
        binding!!.tabCategories.children.forEach { child ->
            child.isSelected = (child.id == categoryId)
        }
        viewModel.selectedCategoryId =
            if (categoryId == 0) null else categoryId
        reloadInbox()
    }

    fun openItem(item: InboxItem) {
        // Checks run in order: the detail flag wins over both links, and a deep link wins over an
        // external URL. With neither link, the tap does nothing.
        if (item.isReqDetail == true) {
            // Open the inbox detail screen.
            val intent = Intent(activity, InboxActivity2::class.java)
            intent.putExtra("inbox_id", item.id)
            startActivity(intent)
            return
        }
        if (!item.longLink.isNullOrBlank()) {
            // Deep link inside the app.

            val intent = DeepLinkActivity.DeepLinkIntentFactory
                .createIntent(requireActivity(), item.longLink)
            startActivity(intent)
            // Passing 0 for both animations opens the deep link with no transition.
            requireActivity().overridePendingTransition(0, 0)
        } else if (!item.externalUrl.isNullOrBlank()) {
            // Open in an in-app web view.
            WebViewLauncher.open(
                requireActivity(),
                item.externalUrl,
                item.title ?: ""
            )
        }
    }

    /** Opens a row's item; the shared row click handler calls it under this name. */
    fun openInboxItem(item: InboxItem) = openItem(item)

    fun reloadInbox() {
        (parentFragment as InboxTabFragment).onInboxReload()
        viewModel.viewModelScope.launch {
            // Assigning a new pager replaces the old paged data, and the list reloads with the
            // current page size and category.
            viewModel.inboxItems.value = viewModel.inboxRepository.createInboxPager(
                pageSize = viewModel.pageSize,
                categoryId = viewModel.selectedCategoryId
            )
        }
    }
}
