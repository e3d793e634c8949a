/*
 * Shows the ministries screen: three lists (requests, invitations and ministries), each fed by its
 * own adapter, plus a refreshable root and an options menu. onCreateView inflates the binding.
 * onViewCreated builds the adapters, attaches them to the lists, subscribes to the view model's
 * ministries and actionResults, and then calls loadMinistries. A refresh calls loadMinistries
 * again. Each emitted value is passed, with this fragment, to MinistryStateObserver or
 * ViewModelResultHandler. Menu and list clicks start MinistryActivity in its campus or detail
 * mode.
 */
package app.fragments.ministry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DialogBinding
import app.family.MinistryStateObserver
import com.bumptech.glide.Glide
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Ministry
import norrilor.android.feature.ministry.MinistryActivity
import norrilor.android.feature.ministry.MinistryActivity.MinistryType

class MinistryFragment : InjectableFragment(), MinistryAdapter.OnMinistryClickListener {

    /**
     * Assigned in onViewCreated; reading this or the other two adapters before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ministryAdapter: MinistryAdapter

    lateinit var ministryRequestAdapter: MinistryRequestAdapter

    lateinit var ministryInviteAdapter: MinistryInviteAdapter


    /**
     * Non-null only between onCreateView and onDestroyView, which is why the binding!! reads
     * happen in onViewCreated; clearing it keeps the fragment from holding a destroyed view tree.
     */
    var binding: DialogBinding? = null

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes.
     */
    val viewModel by viewModels<MinistryViewModel2>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DialogBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_explore, menu)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("My Ministry", false)

        // Each adapter gets a Glide manager tied to this fragment's lifecycle, plus this fragment,
        // which ActionClickListener later uses through the invite adapter to start activities.
        ministryRequestAdapter = MinistryRequestAdapter(Glide.with(this), this)
        ministryInviteAdapter = MinistryInviteAdapter(Glide.with(this), this)
        ministryAdapter = MinistryAdapter(Glide.with(this), this)

        binding!!.requestsList.run {
            // Declares that adapter changes do not alter the list's own size, so RecyclerView can
            // skip relayout of the parent.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = ministryRequestAdapter
        }
        binding!!.inviteList.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = ministryInviteAdapter
        }
        binding!!.ministriesList.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = ministryAdapter
        }

        // A refresh gesture reloads the same data that onViewCreated loads initially.
        binding!!.root.setOnRefreshListener {
            viewModel.loadMinistries()
        }
        viewModel.run {
            // Observing with viewLifecycleOwner drops the observers when the view is destroyed, so
            // a recreated view does not stack duplicate observers.
            ministries.observe(viewLifecycleOwner, Observer {
                // A new MinistryStateObserver is built for each emission, with this fragment and
                // the value 2.
                MinistryStateObserver(this@MinistryFragment, 2).invoke(it)
            })
            actionResults.observe(viewLifecycleOwner, Observer {
                ViewModelResultHandler(this@MinistryFragment, 0).invoke(it)
            })
            // Called after both observers are registered, so the first results land on active
            // observers.
            loadMinistries()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the create action as handled; other items fall through to the
            // default handling.
            R.id.action_create_ministry -> {
                startActivity(
                    MinistryActivity.intentFor(
                        requireContext(),
                        type = MinistryType.CAMPUS
                    )
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Opens the tapped ministry in detail mode, passing its id and the member role.
     */
    override fun onMinistryClick(item: Ministry) {
        startActivity(
            MinistryActivity.intentFor(
                requireContext(),
                ministryId = item.id,
                roleType = item.ministryMemberRole,
                type = MinistryType.DETAIL
            )
        )
    }

    /** The error shown in the given view (the ministry list's content), as BaseFragment.handleError does. */
    fun handleErrorInView(throwable: Throwable, view: ViewGroup, function: (() -> Any?)?) =
        handleError(throwable, view, function)
}
