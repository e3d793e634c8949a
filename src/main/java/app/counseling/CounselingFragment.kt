/*
 * Builds the counseling screen. onCreateView inflates the layout, requires each expected child
 * view by ID and packs five of them into a ScreenFactory. onViewCreated then wires those views to
 * the view model, the search listener, the list adapter, the scroll listener and the join button.
 * The scroll-end listener is registered on the NestedScrollView's view tree in onStart and removed
 * in onStop, so it fires only while the fragment is started. Every use of binding is forced with
 * !!, so these calls must stay between onCreateView and onDestroyView, which clears it.
 */
package app.counseling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.ui.BaseFragment
import app.databinding.ScreenFactory
import app.listener.CounselingNavigator
import id_.norrilor.android.R
import support.ui.ScrollEndListener
import app.ui.events.ButtonClickListener

class CounselingFragment : app.hilt.InjectableScreenFragment() {
    val viewModel: CounselingViewModel by viewModels()

    /**
     * Recreated in each onViewCreated, with this fragment as its owner.
     */
    private var adapter: CounselingAdapter? = null

    var navigator: CounselingNavigator? = null
    private var binding: ScreenFactory? = null
    private var scrollListener: ScrollEndListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_counseling, container, false)

        // Each lookup throws a NullPointerException naming the missing resource, so a layout
        // change that drops any of these IDs fails here rather than later.
        val button = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.batnJoin) ?: run {
            val resourceName = root.getResources().getResourceName(R.id.batnJoin)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.counseling_header) ?: run {
            val resourceName = root.getResources().getResourceName(R.id.counseling_header)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        ViewBindings.findChildViewById<CardView>(root, R.id.counseling_search_card) ?: run {
            val resourceName = root.getResources().getResourceName(R.id.counseling_search_card)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        ViewBindings.findChildViewById<CardView>(root, R.id.counseling_join_card) ?: run {
            val resourceName = root.getResources().getResourceName(R.id.counseling_join_card)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        ViewBindings.findChildViewById<HorizontalScrollView>(root, R.id.counseling_filter_scroll) ?: run {
            val resourceName = root.getResources().getResourceName(R.id.counseling_filter_scroll)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        ViewBindings.findChildViewById<LinearLayout>(root, R.id.counseling_content) ?: run {
            val resourceName = root.getResources().getResourceName(R.id.counseling_content)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        val nestedScrollView = ViewBindings.findChildViewById<NestedScrollView>(root, R.id.nestedScrollview) ?: run {
            val resourceName = root.getResources().getResourceName(R.id.nestedScrollview)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recyclerView) ?: run {
            val resourceName = root.getResources().getResourceName(R.id.recyclerView)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // The layout root must be a SwipeRefreshLayout; otherwise this cast throws
        // ClassCastException.
        val root2 = root as SwipeRefreshLayout

        val searchView = ViewBindings.findChildViewById<SearchView>(root, R.id.search) ?: run {
            val resourceName = root.getResources().getResourceName(R.id.search)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        val textView = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.text1) ?: run {
            val resourceName = root.getResources().getResourceName(R.id.text1)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Later code casts host to AppCompatButton, headerProvider to NestedScrollView,
        // listProvider to RecyclerView and footerProvider to SearchView. Those properties must
        // therefore hold the views passed in here.
        this.binding = ScreenFactory(root2, button, nestedScrollView, recyclerView, searchView)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(title = "Counseling");

        // This runs for every new view, so returning to this screen requests page 1 again.
        // loadPage cancels any fetch that is still running.
        viewModel.loadPage(1)

        (binding!!.footerProvider as SearchView).setOnQueryTextListener(SearchQueryListener(this))

        this.adapter = CounselingAdapter(this)

        (binding!!.listProvider as RecyclerView).let { recyclerView ->
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
        }

        (binding!!.headerProvider as NestedScrollView).let {
            // Created once per view but not registered here; onStart adds it to the view tree.
            scrollListener = ScrollEndListener(it, this, 1)
        }
        (binding!!.host as AppCompatButton).setOnClickListener(ButtonClickListener(3, this))

    }

    override fun onStart() {
        super.onStart()
        scrollListener?.let {
            (binding!!.headerProvider as NestedScrollView).viewTreeObserver.addOnScrollChangedListener(it)
        }
    }

    /**
     * The removal runs before super.onStop and while binding is still set, because onDestroyView
     * comes later. It mirrors the add in onStart.
     */
    override fun onStop() {
        scrollListener?.let {
            (binding!!.headerProvider as NestedScrollView).viewTreeObserver.removeOnScrollChangedListener(it)
        }
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view can be released. Any binding!! call after this throws
        // NullPointerException.
        binding = null
    }
}
