/*
 * Shows a ministry's profile screen. onCreate copies the member role and ministry id from the
 * fragment arguments into MinistryMembersViewModel and starts FetchMembershipCoroutine, so the
 * fetch begins before any view exists. onCreateView inflates MinistryDetailBinding into
 * ministryProfileBinding, and onDestroyView clears it. onViewCreated sets the toolbar title and
 * observes members and roles with the view lifecycle owner, so delivery stops with the view.
 * PagedStateObserver and ScrollLoadMoreListener reach back into this fragment's binding, adapter
 * and view model.
 */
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
import app.databinding.MinistryDetailBinding
import app.ministry.MinistryUpdateAdapter
import id_.norrilor.android.data.model.MinistryMemberRole
import io.noties.markwon.Markwon

class MinistryProfileFragment : InjectedFragment() {
    /**
     * lateinit, so it must be assigned before PagedStateObserver gets a state, because its
     * ministry branch reads it directly and an unassigned property throws on access.
     */
    lateinit var ministryUpdatesAdapter: MinistryUpdateAdapter
    /**
     * Non-null only between onCreateView and onDestroyView, and the observers force-unwrap it, so
     * they must only run while the view exists.
     */
    var ministryProfileBinding: MinistryDetailBinding ?= null
    @JvmField
    var fragmentBinding: Markwon? = null
    /**
     * Keeps the Lazy handle itself instead of delegating with by; getViewModel reads its value,
     * which creates the view model on first access.
     */
    val viewModel = viewModels<MinistryMembersViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel()
        setupToolbar("Ministry Profile")
        getViewModel().members.observe(viewLifecycleOwner, Observer(MinistryStateHandler(this, 0)))
        // kind 0 selects the ministry branch of PagedStateObserver; roles carries the pages of
        // updates it reads.
        getViewModel().roles.observe(viewLifecycleOwner, Observer(PagedStateObserver(this, 0)))
    }

    fun getViewModel(): MinistryMembersViewModel = viewModel.value

    fun loadArguments() {
        val vm = getViewModel()
        // With no arguments bundle, both role and selectedId become null; a bundle without the id
        // key gives 0 from getInt instead.
        vm.role = arguments?.getParcelable<MinistryMemberRole>("intent_ministry_member_role")
        getViewModel().selectedId = arguments?.getInt("intent_ministry_id")
        val model = getViewModel()
        // The coroutine is launched in viewModelScope, so the fetch belongs to the view model
        // rather than to the fragment's view.
        CoroutineBuilders.launchWithContext(
            model.viewModelScope,
            null,
            { model.FetchMembershipCoroutine() },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are loaded in onCreate and not onViewCreated, so the fetch starts once per
        // fragment instance rather than on each view recreation.
        loadArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates with attachToParent false, because the fragment framework attaches the returned
        // root itself.
        return MinistryDetailBinding.inflate(inflater, container, false)
            .also { ministryProfileBinding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; any later force-unwrap of
        // ministryProfileBinding throws.
        ministryProfileBinding = null
    }
}
