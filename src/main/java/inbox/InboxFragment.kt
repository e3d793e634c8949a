/*
 * Shows the inbox as a paged list with pull-to-refresh. Three view-model streams drive the list:
 * the paged list goes to the adapter, one load state goes to the adapter's footer row, and the
 * other goes to InboxLoadStateObserver, which switches between loading, empty, error and list
 * views. The list is reloaded on every resume and every pull, after the parent tab is asked to
 * refresh.
 */
package inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import app.databinding.RefreshListener
import io.noties.markwon.Markwon
import app.menu.EndlessScrollListener
import javax.inject.Inject

class InboxFragment : BaseMarkdownFragment() {
    @Inject
    lateinit var markwon: Markwon

    private val viewModel by viewModels<InboxMessagesViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView; everything that reads it with !! must
     * run inside that window.
     */
    var binding: RefreshListener? = null
    val adapter = InboxAdapter(InboxAdapter.DIFF_CALLBACK)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RefreshListener.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and do not reach the binding after it is cleared.
        viewModel.messages.observe(viewLifecycleOwner, FetchFragmentObserver(this@InboxFragment))
        viewModel.loadStates.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // The pager's networkState, exposed as refreshState, feeds the footer row; its
        // refreshState, exposed as statusState, drives the full-screen views below.
        viewModel.refreshState.observe(viewLifecycleOwner) { adapter.setNetworkState(it) }
        viewModel.statusState.observe(viewLifecycleOwner, InboxLoadStateObserver(this@InboxFragment))

        val adapterView = InboxAdapterView(
            Glide.with(requireContext()), this@InboxFragment,
            markwon
        )
        // Inbox items are rendered by the delegate registered for view type 1.
        adapter.apply {
            delegatesManager.addDelegate(1, adapterView)
        }

        val layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.apply {
            setAdapter(this@InboxFragment.adapter)
            setLayoutManager(layoutManager)
            addOnScrollListener(EndlessScrollListener(InboxScrollCallback(), layoutManager))
        }

        binding!!.swipeRefresh.setOnRefreshListener {
            refreshInbox()
        }
    }

    /**
     * Refreshes the parent InboxTabFragment, if this list sits in one, before reloading this list.
     */
    fun refreshInbox() {
        // The safe cast gives null when there is no parent or it is another type, so only this
        // list's pager is refreshed.
        val parent = parentFragment as? InboxTabFragment
        parent?.refreshInbox()
        viewModel.pager.refresh()
    }

    override fun onResume() {
        super.onResume()
        // This also runs on first display, right after onViewCreated, so the list loads each time
        // the screen comes back.
        refreshInbox()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
