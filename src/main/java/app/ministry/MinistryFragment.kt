/*
 * Shows one campus's ministry groups in a list, with a search box and two toggle buttons. Each
 * search submit or toggle tap stores its filter in MinistryViewModel and asks it to reload, and
 * the list is refilled from the view model's liveData. The campus id, the campus name and an
 * optional first search come from the fragment arguments. The binding exists only from
 * onCreateView to onDestroyView.
 */
package app.ministry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ToggleButtonsBinding
import app.response.MinistryGroupListResponse
import app.menu.Resource2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MinistryFragment : Hilt_MinistryFragment() {
    val viewModel: MinistryViewModel by viewModels()

    private val adapter = MinistryGroupAdapter(this)

    var binding: ToggleButtonsBinding? = null

    private fun setUpObserver() {
        // binding!! throws outside the view lifecycle. onViewCreated calls this method after
        // onCreateView has set the binding.
        binding!!.let { b ->
            val queryTextListener = object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // A null query changes nothing, while any other text, even blank, becomes the
                    // search and triggers a reload.
                    query?.let {
                        viewModel.search = it
                        viewModel.loadMinistries()
                    }
                    return true
                }

                // Returning false leaves typing to the SearchView default, so only a submit
                // reloads.
                override fun onQueryTextChange(newText: String?): Boolean {
                    return false
                }
            }
            b.searchView.setOnQueryTextListener(queryTextListener)

            b.btnFirst.setOnClickListener {
                it.isSelected = true
                b.btnSecond.isSelected = false
                viewModel.flag = true
                viewModel.loadMinistries()
            }

            b.btnSecond.setOnClickListener {
                it.isSelected = true
                b.btnFirst.isSelected = false
                viewModel.flag = false
                viewModel.loadMinistries()
            }
            b.btnFirst.isSelected = true
            b.rvMinistry.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = this@MinistryFragment.adapter
            }
            viewModel.apply {
                // Bundle.getInt gives 0 when the key is missing, so campusId is null only when
                // there are no arguments at all.
                this.campusId = arguments?.getInt("campus_id")
                this.campusName = arguments?.getString("campus_name")
                val str = arguments?.getString("search")
                // Calling setQuery with true fires onQueryTextSubmit, which stores the search and
                // loads. Either branch therefore loads exactly once.
                if (!str.isNullOrBlank())
                    b.searchView.setQuery(str, true)
                else loadMinistries()
                // This replaces the "Ministry" title set in onViewCreated, for example with "North
                // Ministry". A null name gives "null Ministry".
                this@MinistryFragment.setupToolbar("${campusName} Ministry")
                liveData.observe(viewLifecycleOwner) { consumeResults2(it) }
            }
        }
    }

   /**
    * Only Success refills the adapter, and a null response passes null to setList. Any other state
    * leaves the current list as it is.
    */
   private fun consumeResults2(results: Resource2<MinistryGroupListResponse?>) {
        when (results) {
            is Resource2.Success<*> -> {
                val response = results.data
                adapter.setList(response?.ministryGroups)
            }

            else -> {}
        }
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Ministry")
        setUpObserver()
    }

  override fun onCreateView(inflater: LayoutInflater,container:ViewGroup?,savedInstanceState:Bundle?):View{
        binding = ToggleButtonsBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding=null
    }
}
