package app.ministry6

import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.coroutines.CoroutineBuilders
import app.databinding.MinistryDetailBinding2
import app.members.WorkerProcessor
import app.ministry.MinistryUpdateAdapter
import id_.norrilor.android.data.model.MinistryMemberRole
import markdown.MarkdownRenderer

/**
 * Shows one ministry's details and a paged list of its updates. The view model outlives the view,
 * while the binding lives only between onCreateView and onDestroyView.
 */
class MinistryProfileFragment : InjectedFragment() {
    /**
     * Must be assigned before the first paging state arrives. PagedStateObserver reads it on every
     * state, and an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var ministryUpdatesAdapter: MinistryUpdateAdapter
    /**
     * Non-null only between onCreateView and onDestroyView. Observers and the scroll listener
     * dereference it with !!, so a call outside that window throws.
     */
    var ministryProfileBinding: MinistryDetailBinding2 ?= null
    var fragmentBinding: MarkdownRenderer ?= null
    /**
     * The viewModels delegate creates the view model lazily on first access. It is scoped to this
     * fragment, so it survives configuration changes and keeps page, isLoading and isLastPage
     * across view recreation.
     */
    val viewModel = viewModels<MinistryMembersViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touching the view model here forces its creation before any observer is registered.
        getViewModel()
        setupToolbar("Ministry Profile")
        // Every observer is tied to viewLifecycleOwner. It stops when the view is destroyed, while
        // the binding is null, and a recreated view does not get duplicate callbacks.
        getViewModel().members.observe(viewLifecycleOwner, Observer(MinistryWorkerFactory(this, 0)))
        // kind 0 selects the ministry branch of PagedStateObserver.
        getViewModel().pagingState.observe(viewLifecycleOwner, Observer(PagedStateObserver(this, 0)))
        getViewModel().roles.observe(viewLifecycleOwner, Observer(WorkerProcessor(this, 2)))
    }

    /**
     * The Lazy returns the same instance on every call.
     */
    fun getViewModel(): MinistryMembersViewModel = viewModel.value

    /**
     * Called from onCreate, so it runs once per fragment instance and not again when only the view
     * is recreated.
     */
    private fun loadArguments() {
        val vm = getViewModel()
        // Gives a null role when there are no arguments or the key is absent.
        vm.role = arguments?.getParcelable<MinistryMemberRole>("intent_ministry_member_role")
        // Bundle.getInt returns 0 for a missing key. selectedId is therefore null only when
        // arguments itself is null, and 0 when the key is absent.
        getViewModel().selectedId = arguments?.getInt("intent_ministry_id")
        val model = getViewModel()
        // Runs in viewModelScope, so the fetch continues while the view is torn down and is
        // cancelled only when the view model is cleared.
        CoroutineBuilders.launchWithContext(
            model.viewModelScope,
            block = FetchMembershipCoroutine(model, null),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read and the fetch is started before any view exists. Observers registered
        // later in onViewCreated receive the latest value when they become active.
        loadArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false, so container only supplies layout params and the fragment manager
        // attaches the view.
        val inflate = inflater.inflate(R.layout.ministry_detail, container, false)
        // i always holds the ID currently being looked up, so the exception at the end names the
        // first view that was missing.
        var i = R.id.coordinatorLayout
        // Each lookup searches the whole inflated tree. Any null skips every later lookup and
        // falls through to the exception below.
        val coordinatorLayout = inflate.findViewById<ConstraintLayout>(i)
        if (coordinatorLayout != null) {
            i = R.id.detailView
            val detailView = inflate.findViewById<ConstraintLayout>(i)
            if (detailView != null) {
                i = R.id.emptyState
                val emptyState = inflate.findViewById<ConstraintLayout>(i)
                if (emptyState != null) {
                    i = R.id.leaderCard
                    val leaderCard = inflate.findViewById<ConstraintLayout>(i)
                    if (leaderCard != null) {
                        i = R.id.pastorCard
                        val pastorCard = inflate.findViewById<ConstraintLayout>(i)
                        if (pastorCard != null) {
                            i = R.id.treasurerCard
                            val treasurerCard = inflate.findViewById<ConstraintLayout>(i)
                            if (treasurerCard != null) {
                                i = R.id.backButton
                                val backButton = inflate.findViewById<ConstraintLayout>(i)
                                if (backButton != null) {
                                    i = R.id.card114
                                    // Each card must be present, or inflation fails at the
                                    // exception below.
                                    val card114 = inflate.findViewById<CardView>(i)
                                    if (card114 != null) {
                                        i = R.id.card115
                                        val card115 = inflate.findViewById<CardView>(i)
                                        if (card115 != null) {
                                            i = R.id.card116
                                            val card116 = inflate.findViewById<CardView>(i)
                                            if (card116 != null) {
                                                i = R.id.card117
                                                val card117 = inflate.findViewById<CardView>(i)
                                                if (card117 != null) {
                                                    i = R.id.card118
                                                    val card118 = inflate.findViewById<CardView>(i)
                                                    if (card118 != null) {
                                                        i = R.id.detailScroll
                                                        val detailScroll =
                                                            inflate.findViewById<HorizontalScrollView>(i)
                                                        if (detailScroll != null) {
                                                            i = R.id.emptyStateIcon
                                                            val emptyStateIcon =
                                                                inflate.findViewById<AppCompatImageView>(i)
                                                            if (emptyStateIcon != null) {
                                                                i = R.id.emptyStateSubtitle
                                                                val emptyStateSubtitle =
                                                                    inflate.findViewById<LinearLayout>(i)
                                                                if (emptyStateSubtitle != null) {
                                                                    i = R.id.emptyStateTitle
                                                                    val emptyStateTitle =
                                                                        inflate.findViewById<LinearLayout>(i)
                                                                    if (emptyStateTitle != null) {
                                                                        i = R.id.ministryNameLabel
                                                                        val ministryNameLabel =
                                                                            inflate.findViewById<LinearLayout>(
                                                                                i
                                                                            )
                                                                        if (ministryNameLabel != null) {
                                                                            i = R.id.ministryStats
                                                                            val ministryStats =
                                                                                inflate.findViewById<NestedScrollView>(
                                                                                    i
                                                                                )
                                                                            if (ministryStats != null) {
                                                                                i = R.id.ministryUpdatesRecyclerView
                                                                                val ministryUpdatesRecyclerView =
                                                                                    inflate.findViewById<RecyclerView>(
                                                                                        i
                                                                                    )
                                                                                if (ministryUpdatesRecyclerView != null) {
                                                                                    // The layout root itself is cast, so a root that is
                                                                                    // not a SwipeRefreshLayout throws ClassCastException
                                                                                    // here, not the NullPointerException below.
                                                                                    val swipeRefresh =
                                                                                        inflate as SwipeRefreshLayout
                                                                                    i =
                                                                                        R.id.textView297
                                                                                    // These text views are only required to exist. A
                                                                                    // null at any of them ends in the exception below.
                                                                                    val textView297 =
                                                                                        inflate.findViewById<AppCompatTextView>(
                                                                                            i
                                                                                        )
                                                                                    if (textView297 != null) {
                                                                                        i =
                                                                                            R.id.textView298
                                                                                        val textView298 =
                                                                                            inflate.findViewById<AppCompatTextView>(
                                                                                                i
                                                                                            )
                                                                                        if (textView298 != null) {
                                                                                            i =
                                                                                                R.id.textView299
                                                                                            val textView299 =
                                                                                                inflate.findViewById<AppCompatTextView>(
                                                                                                    i
                                                                                                )
                                                                                            if (textView299 != null) {
                                                                                                i =
                                                                                                    R.id.textView3
                                                                                                val textView3 =
                                                                                                    inflate.findViewById<AppCompatTextView>(
                                                                                                        i
                                                                                                    )
                                                                                                if (textView3 != null) {
                                                                                                    i =
                                                                                                        R.id.textViewEmptySubtitle
                                                                                                    val textViewEmptySubtitle =
                                                                                                        inflate.findViewById<AppCompatTextView>(
                                                                                                            i
                                                                                                        )
                                                                                                    if (textViewEmptySubtitle != null) {
                                                                                                        i =
                                                                                                            R.id.textViewEmptyTitle
                                                                                                        val textViewEmptyTitle =
                                                                                                            inflate.findViewById<AppCompatTextView>(
                                                                                                                i
                                                                                                            )
                                                                                                        if (textViewEmptyTitle != null) {
                                                                                                            i =
                                                                                                                R.id.updatesLabel
                                                                                                            val updatesLabel =
                                                                                                                inflate.findViewById<AppCompatTextView>(
                                                                                                                    i
                                                                                                                )
                                                                                                            if (updatesLabel != null) {
                                                                                                                i =
                                                                                                                    R.id.textView300
                                                                                                                val textView300 =
                                                                                                                    inflate.findViewById<AppCompatTextView>(
                                                                                                                        i
                                                                                                                    )
                                                                                                                if (textView300 != null) {
                                                                                                                    i =
                                                                                                                        R.id.textView301
                                                                                                                    val textView301 =
                                                                                                                        inflate.findViewById<AppCompatTextView>(
                                                                                                                            i
                                                                                                                        )
                                                                                                                    if (textView301 != null) {
                                                                                                                        // Built only after every lookup above returned
                                                                                                                        // non-null, so each binding field holds a real view.
                                                                                                                        ministryProfileBinding =
                                                                                                                            MinistryDetailBinding2(
                                                                                                                                swipeRefresh,
                                                                                                                                coordinatorLayout,
                                                                                                                                emptyState,
                                                                                                                                leaderCard,
                                                                                                                                pastorCard,
                                                                                                                                treasurerCard,
                                                                                                                                backButton,
                                                                                                                                emptyStateIcon,
                                                                                                                                ministryNameLabel,
                                                                                                                                ministryStats,
                                                                                                                                ministryUpdatesRecyclerView,
                                                                                                                                swipeRefresh,
                                                                                                                                textViewEmptyTitle,
                                                                                                                                updatesLabel,
                                                                                                                                textView300,
                                                                                                                            )
                                                                                                                        // Returns the inflated root, which is the same view
                                                                                                                        // cast to SwipeRefreshLayout above.
                                                                                                                        return swipeRefresh
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName gives the
        // "package:type/entry" form of i for the message.
        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(i)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView so no view is held past the view lifecycle.
        // ScrollLoadMoreListener catches the resulting !! failure.
        ministryProfileBinding = null
    }
}
