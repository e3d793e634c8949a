/*
 * Hosts a searchable, paged list of SmallGroupUser rows in a ChildListAdapter and lets the user
 * pick one. Search text goes through SearchQueryListener into FamilyUserAddViewModel, which posts
 * Resource2 results to visibleResults; the observer here appends or replaces rows, toggles the
 * progress, list and empty views, and drops the loading footer after the last page. Page numbers
 * come from the view model counted from 1 and are shifted to 0 by the page extension. A picked
 * user is stored in viewModel.listener.
 */
package app.course.list

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.family.ChildListAdapter
import app.courses.DispatchClickListener
import app.databinding.FamilyStateBinding
import app.model.SmallGroupUser
import app.menu.Resource2
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FamilyUserAddFragment : Hilt_FamilyUserAddFragment(), ChildListAdapter.OnChildClickListener {
    val viewModel: FamilyUserAddViewModel by viewModels()

    /**
     * Set in onCreateView and nulled in onDestroyView; every binding!! access, including
     * showEmptyState, must run while the view exists.
     */
    var binding: FamilyStateBinding? = null
    lateinit var familyUserAddListAdapter: ChildListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FamilyStateBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val b = binding!!

        familyUserAddListAdapter = ChildListAdapter(Glide.with(requireContext()), this)
        b.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = familyUserAddListAdapter
            setHasFixedSize(true)
        }

        b.recyclerView.addOnScrollListener(PaginationScrollListener(this))

        b.searchView.apply {
            setOnQueryTextListener(SearchQueryListener(this, this@FamilyUserAddFragment))
            setOnQueryTextFocusChangeListener(SearchFocusListener(this@FamilyUserAddFragment))
        }

        b.button.setOnClickListener(DispatchClickListener(this, 2))

        viewModel.visibleResults.observe(viewLifecycleOwner) {
            when (it) {
                is Resource2.Success -> {
                    viewModel.loaded = true
                    viewModel.refreshing = false
                    it.data.run {
                        // Page 0 (view model page 1) starts a fresh search, so old rows are
                        // cleared before the new ones are added.
                        if (page == 0) users.clear()
                        users.addAll(data)
                        // The refresh is posted, so it runs on a later pass of the main thread
                        // rather than inside this callback.
                        b.recyclerView.post { familyUserAddListAdapter.notifyDataSetChanged() }

                        if (users.isEmpty()) {
                            showEmptyState()
                        } else {
                            b.progressBar.visibility = View.GONE
                            b.recyclerView.visibility = View.VISIBLE
                            b.emptyView.visibility = View.GONE
                        }

                        // Equal only when the page brought fewer than pageSize users: with
                        // pageSize 10 and view model page 3, page is 2; 4 users give totalPages 2
                        // and the footer goes, while 10 users give 3 and it stays.
                        if (page == totalPages) {
                            familyUserAddListAdapter.removeFooter()
                            b.recyclerView.invalidate()
                        }
                    }
                }
                is Resource2.Loading -> {
                    b.progressBar.visibility = if (viewModel.refreshing) View.GONE else View.VISIBLE
                    viewModel.loaded = false
                }
                is Resource2.Error -> {
                    Log.e(FamilyUserAddFragment::class.simpleName, "resource error: ${it.message}")
                    // A failed first page leaves nothing listed, so the empty view is shown; later
                    // failures keep the rows already listed.
                    if (viewModel.page == 1) showEmptyState()
                    it.handleError()
                    // Stays false only when the failing page is the first one.
                    viewModel.loaded = viewModel.page != 1
                    viewModel.refreshing = false
                }
            }
        }.also {
            // Runs once as the observer is registered, so the view starts on the empty state until
            // a result arrives.
            showEmptyState()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun showEmptyState() = binding!!.run {
        progressBar.visibility = View.GONE
        recyclerView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
    }

    /** The listed users (the adapter's rows). */
    private val users: ArrayList<SmallGroupUser> get() = familyUserAddListAdapter.items

    /** The page a result answers, counted from 0 (the view model counts from 1). */
    private val app.response.SmallGroupUserResponse?.page: Int get() = viewModel.page - 1

    /** The users a result brings (none when it has no user page). */
    private val app.response.SmallGroupUserResponse?.data: ArrayList<SmallGroupUser> get() = this?.user?.data ?: arrayListOf()

    /** The last page: the one that brought fewer users than a page holds. */
    private val app.response.SmallGroupUserResponse?.totalPages: Int get() = if (data.size < viewModel.pageSize) page else page + 1

    /** Drops the loading footer once the last page is listed. */
    private fun ChildListAdapter.removeFooter() {
        // Only a last row whose userId is -1 counts as the footer; otherwise nothing is removed.
        if (items.lastOrNull()?.userId == -1) removeLoadingItem()
    }

    /** A failed page shows its error. */
    private fun Resource2.Error<*>.handleError() = handleErrorWithDialog(throwable)

    override fun onUserSelected(user: SmallGroupUser) {
        viewModel.listener = user
    }
}
