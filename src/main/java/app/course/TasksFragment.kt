/*
 * Shows a searchable, paged task list: the program id from the arguments goes into the view model,
 * page 1 loads at once, and pagedResults is observed through a UiStateHandler tied to this
 * fragment. Search and scroll listeners also hold the fragment.
 */
package app.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchListBinding
import app.family.UiStateHandler

class TasksFragment : TasksFragmentBase() {
    var binding: SearchListBinding? = null
    val viewModel: ProgramListViewModel by viewModels()

    val adapter = ProgramContentAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchListBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Tasks")

        // getInt yields 0 for a missing key, so categoryId is null only when the fragment has no
        // arguments at all.
        viewModel.categoryId = arguments?.getInt("program_id")
        viewModel.loadPage(1)

        viewModel.pagedResults.observe(viewLifecycleOwner, UiStateHandler(this, 3))
        binding!!.searchView.setOnQueryTextListener(SearchQueryListener(this))

        binding!!.list.run {
            addOnScrollListener(PagingScrollListener(this@TasksFragment))
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TasksFragment.adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view as a field, so it is detached before binding is dropped.
        binding?.list?.adapter = null
        binding = null
    }
}
