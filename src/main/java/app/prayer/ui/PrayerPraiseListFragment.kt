/*
 * Lists prayer and praise entries of one PrayerPraiseType in two lists: entries whose status is
 * "published" (any case) go to publishedList and the rest go to draftList. onViewCreated reads the
 * type, builds both adapters and observes the view model's pagesView. Each response either
 * replaces the lists (page 1) or appends to them, and then advances the page. Tapping a published
 * entry opens the detail screen, and tapping any other entry opens the add screen with the entry.
 * An OK result from that screen reloads from page 1.
 */
package app.prayer.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentPrayerPraiseListBinding
import app.menu.Resource2
import id_.norrilor.android.data.model.Feature
import id_.norrilor.android.data.model.PrayerPraise
import id_.norrilor.android.feature.prayerpraise.add.AddPrayerPraiseActivity
import id_.norrilor.android.feature.prayerpraise.history.PrayerPraiseDetailActivity
import java.util.Locale
import kotlinx.coroutines.runBlocking

class PrayerPraiseListFragment : PrayerPraiseBaseFragment(), PrayerPraiseAdapter.PraiseClickListener {
    /**
     * Both adapters exist only when a type argument was given, so the observer checks
     * isInitialized before it uses them.
     */
    lateinit var listAdapter: PrayerPraiseAdapter
    lateinit var listHistoryAdapter: PrayerPraiseAdapter

    /**
     * Set in onCreateView and cleared in onDestroyView; the observer returns early while it is
     * null.
     */
    var binding: FragmentPrayerPraiseListBinding? = null

    val viewModel: PrayerPraiseViewModel by viewModels()
    var typeLabel = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "type" argument leaves the value null, so the adapters are never built and the
        // empty state stays visible.
        viewModel.typeLiveData.value = arguments?.getSerializable("type") as PrayerPraiseType?

        typeLabel = runBlocking {
            when (viewModel.typeLiveData.value) {
                null -> ""
                PrayerPraiseType.PRAYER_REQUEST -> viewModel.repo.getToken()
                PrayerPraiseType.PRAISE_REPORT -> viewModel.repo.getCachedToken()
            }
        }

        setupToolbar(typeLabel)

        // Runs on every emission, including ones without data, so the refresh spinner is always
        // reset; loading holds from the Loading emission until the page's answer.
        viewModel.pagesView.observe(viewLifecycleOwner) { resource ->
            val currentBinding = binding ?: return@observe
            currentBinding.swipeRefresh.isRefreshing = false
            viewModel.loading = resource is Resource2.Loading

            val response = resource.data
            if (response != null && ::listAdapter.isInitialized) {
                val items = response.items.orEmpty()
                // For example, statuses "Published", "draft" and null split into one published
                // entry and two drafts, because a null status never matches.
                val (published, drafts) = items.partition {
                    it.status?.lowercase(Locale.getDefault()) == "published"
                }
                // Page 1 replaces both lists, so a refresh or reload drops old rows; later pages
                // append.
                if (viewModel.page == 1) {
                    listAdapter.setData(drafts)
                    listHistoryAdapter.setData(published)
                } else {
                    listAdapter.addData(drafts)
                    listHistoryAdapter.addData(published)
                }

                // page is advanced only after a response arrives. With total_pages 3, page goes 1
                // to 2 to 3; at 3 hasMore turns false and page stays 3. Each answer sets hasMore
                // again, so a reload from page 1 (refresh, a saved form) pages on.
                viewModel.hasMore = viewModel.page < response.total_pages
                if (viewModel.hasMore) {
                    viewModel.page++
                }
            }

            // For example, 0 drafts and 2 published entries hide the empty state; the state shows
            // only when both lists together have no rows.
            currentBinding.emptyState.root.isVisible =
                !::listAdapter.isInitialized || listAdapter.itemCount + listHistoryAdapter.itemCount < 1
        }

        viewModel.featureLiveData.observe(viewLifecycleOwner) { }

        binding!!.addButton.text = "Add $typeLabel"
        binding!!.addButton.setOnClickListener {
            val intent = Intent(context, AddPrayerPraiseActivity::class.java)
            intent.putExtra("type", viewModel.typeLiveData.value)
            // Method 0 is sent without an item, while onPraiseClick sends method 1 together with
            // the tapped item.
            intent.putExtra("method", 0)
            startActivityForResult(intent, 1)
        }

        viewModel.typeLiveData.value?.let {
            // Both adapters take this fragment as their listener, so taps in either list reach
            // onPraiseClick.
            listAdapter = PrayerPraiseAdapter(it, this)
            listHistoryAdapter = PrayerPraiseAdapter(it, this)
            binding!!.draftList.setHasFixedSize(true)
            binding!!.draftList.layoutManager = LinearLayoutManager(requireContext())
            binding!!.draftList.adapter = listAdapter
            binding!!.publishedList.setHasFixedSize(true)
            binding!!.publishedList.layoutManager = LinearLayoutManager(requireContext())
            binding!!.publishedList.adapter = listHistoryAdapter

            // Tied to viewLifecycleOwner, so the callback goes away with the view; back finishes
            // the host activity.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        requireActivity().finish()
                    }
                }
            )

            binding!!.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollPaginationListener(this))
            binding!!.swipeRefresh.setOnRefreshListener(AvatarUpdateListener(this))
        }

        // The view model outlives the view, so page may still hold an old value; resetting it
        // makes the first answer take the replace branch.
        viewModel.page = 1
        viewModel.loadPage(viewModel.page)
    }

    override fun onPraiseClick(item: PrayerPraise, type: PrayerPraiseType) {
        // Uses the same test as the partition, so entries in publishedList open the detail screen
        // and drafts open the editor.
        if (item.status?.lowercase(Locale.getDefault()) == "published") {
            val intent = Intent(context, PrayerPraiseDetailActivity::class.java)
            intent.putExtra("item", item)
            intent.putExtra("feature", runBlocking {
                when (viewModel.typeLiveData.value) {
                    null -> Feature(-1, -1, "", "", "", "", "", "", -1, false)
                    PrayerPraiseType.PRAYER_REQUEST -> viewModel.repo.getCachedFeature()
                    PrayerPraiseType.PRAISE_REPORT -> viewModel.repo.getFeature()
                }
            })
            startActivity(intent)
        } else {
            val intent = Intent(context, AddPrayerPraiseActivity::class.java)
            intent.putExtra("type", viewModel.typeLiveData.value)
            intent.putExtra("method", 1)
            intent.putExtra("item", item)
            startActivityForResult(intent, 1)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code is not checked, so any RESULT_OK reloads both lists from the first
        // page.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.page = 1
            viewModel.loadPage(viewModel.page)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = FragmentPrayerPraiseListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed; later emissions see
        // null and skip.
        binding = null
    }
}
