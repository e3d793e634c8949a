/*
 * Lists a course's check-ins. It stores the course id in the view model, starts a load when the
 * view is created and again on swipe-to-refresh, and reacts to the view model's result through an
 * observer. The adapter is built once with the fragment and outlives view recreation.
 */
package app.checkin

import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.events.FragmentStateObserver
import app.databinding.CheckInListBinding
import kotlinx.coroutines.launch

class CheckInListFragment : Hilt_CheckInListFragment() {

    var binding: CheckInListBinding? = null
    val viewModel: CourseViewModel by viewModels()
    val adapter = CheckInAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Check In")
        // Null only without arguments; a missing key yields 0.
        viewModel.courseId = arguments?.getInt("course_id")
        // Starts the load on each view creation, using viewModelScope, which outlives the view.
        viewModel.viewModelScope.launch(block = CourseLoadJob(viewModel))

        val recyclerView = binding!!.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        binding!!.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        // Tied to the view lifecycle so updates stop after onDestroyView clears the binding.
        viewModel.result.observe(viewLifecycleOwner, Observer(FragmentStateObserver(2, this)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CheckInListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }
}
