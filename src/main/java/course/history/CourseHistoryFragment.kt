/*
 * Shows a course history list. It builds a CourseAdapter with a CourseItemHolder binder and feeds
 * it the view model's paged course items. It also clears the adapter whenever the refresh-state
 * stream emits. Loading starts by storing the repository's course listing in the view model's
 * courses LiveData, which the view model maps into the item, network-state and refresh-state
 * streams observed here. The binding exists only between onCreateView and onDestroyView.
 */
package course.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.course.list.CourseAdapter
import app.course.list.CourseItemHolder
import app.databinding.ConstraintRecyclerBinding
import kotlinx.coroutines.launch

class CourseHistoryFragment : BaseHistoryFragment() {

    private val viewModel by viewModels<CourseHistoryViewModel>()
    /**
     * Set in onCreateView and nulled in onDestroyView, so the !! uses hold only while the view
     * exists.
     */
    var binding: ConstraintRecyclerBinding? = null

    lateinit var historyAdapter: CourseAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("History")
        historyAdapter = CourseAdapter()
        historyAdapter.addItemBinder(CourseItemHolder(this))

        binding!!.list.apply {
            setHasFixedSize(true)
            requireContext()
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = historyAdapter
        }

        viewModel.courseItems.observe(viewLifecycleOwner) {
            historyAdapter.submitList(it)
        }

        viewModel.courseCount.observe(viewLifecycleOwner) {
        }

        viewModel.courseSummary.observe(viewLifecycleOwner) {
            historyAdapter.clearItems()
        }

        // Load the course listing into the view model
        viewModel.viewModelScope.launch {
            // Assigning courses switches every derived stream to this listing's LiveData.
            viewModel.courses.value = viewModel.courseRepository.observeCourses()
        }

    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding2 = ConstraintRecyclerBinding.inflate(inflater, container, false)
        this.binding = binding2
        return binding2.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
