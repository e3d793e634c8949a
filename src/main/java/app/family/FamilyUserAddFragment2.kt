/*
 * Shows a searchable, paged list of users that can be added to a family, and connects it to a
 * ProgramContentViewModel scoped to this fragment. onCreate copies the family id from the
 * arguments into the view model. onViewCreated builds the adapter and attaches the search, focus,
 * scroll and click listeners and two LiveData observers, all of which call back into this
 * fragment. Choosing a user writes it to the view model's filter. The binding exists only between
 * onCreateView and onDestroyView, and the helpers dereference it with !!, so they must run only in
 * that window.
 */
package app.family


import app.family.FamilyUserAddAdapter

import app.databinding.FamilyAddBinding
import app.model.SmallGroupUser
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import app.profile.ContactAdminClickListener

class FamilyUserAddFragment2 : AddEventTask(), FamilyUserAddAdapter.FamilyUserAddListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment releases its view tree
     * while it waits on the back stack.
     */
    internal var binding: FamilyAddBinding? = null

    val viewModel: ProgramContentViewModel by viewModels()

    private lateinit var adapter: FamilyUserAddAdapter

    /** The adapter under the name the search state handler reaches it by. */
    val familyUserAddListAdapter: FamilyUserAddAdapter get() = adapter

    /**
     * Gives the helper listeners in this module a way to reach the view model.
     */
    internal fun getViewModel(): ProgramContentViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val vm = getViewModel()
        // Bundle.getInt returns 0 when the key is missing, so selectedId is null only when there
        // is no arguments bundle at all.
        vm.selectedId = arguments?.getInt("family_id")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FamilyAddBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is lateinit, so reading familyUserAddListAdapter before this line throws.
        adapter = FamilyUserAddAdapter(
            requestManager = Glide.with(requireContext()),
            listener = this,
        )

        binding!!.searchView.setOnQueryTextListener(
            SearchQueryListener2(this)
        )

        binding!!.searchView.setOnQueryTextFocusChangeListener(
            FamilyUserFocusListener(this)
        )

        binding!!.recyclerView.apply {
            addOnScrollListener(
                PaginationScrollListener2(
                    this@FamilyUserAddFragment2
                )
            )
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@FamilyUserAddFragment2.adapter
        }

        binding!!.contactAdminButton.setOnClickListener(
            ContactAdminClickListener(this, 1)
        )

        // Both observers are bound to viewLifecycleOwner, so they stop before onDestroyView clears
        // the binding they write to.
        getViewModel()
            .pages
            .observe(viewLifecycleOwner, StateObserver(this, 0))

        getViewModel()
            .events
            .observe(viewLifecycleOwner, MinistryStateObserver(this, 0))

        // The screen starts with the empty text until a search or a page load changes it.
        showEmptyState()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onUserSelected(item: SmallGroupUser) {
        getViewModel().filter = item
    }

    /**
     * Both visibility states hide the progress bar and differ only in whether the list or the
     * empty text is shown.
     */
    internal fun showListState() {
        binding!!.progressBar.isVisible = false
        binding!!.recyclerView.isVisible = true
        binding!!.emptyText.isVisible = false
    }

    internal fun showEmptyState() {
        binding!!.progressBar.isVisible = false
        binding!!.recyclerView.isVisible = false
        binding!!.emptyText.isVisible = true
    }
}
