/*
 * Shows a paged list. onCreateView inflates a scroll layout, and onViewCreated wires the
 * RecyclerView inside its NestedScrollView to a TransitionAdapter. It then attaches a
 * BottomScrollListener that loads further pages near the bottom, and it loads page 1 for the
 * program id taken from the arguments. Each liveResults emission resubmits the view model's whole
 * list. The binding exists only between onCreateView and onDestroyView.
 */
package app.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ScrollTextBinding
import app.course.list.Hilt_CourseListFragment

class ProgramTransitionFragment : ProgramTransitionFragmentBase() {

    /**
     * Nulled in onDestroyView so the fragment keeps no views after they are gone; the !! uses
     * below rely on onCreateView having run first.
     */
    var binding: ScrollTextBinding? = null
    val viewModel: CourseListViewModel2 by viewModels()

    /**
     * Created once per fragment instance, so the same adapter is reused when the view is
     * recreated.
     */
    val adapter = TransitionAdapter(this)

    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(title = "Transition")

        val listView = binding!!.recyclerView
        listView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(requireContext())
        listView.layoutManager = layoutManager
        listView.adapter = adapter
        val scrollview = binding!!.scrollView
        val viewTreeObserver = scrollview.viewTreeObserver
        val listener = BottomScrollListener(scrollview, this)
        scrollListener = listener
        viewTreeObserver.addOnScrollChangedListener(listener)

        val programName = arguments?.getString("program_name")
        // This is null when the fragment has no arguments; when arguments exist but lack
        // program_id, getInt yields 0.
        viewModel.filterId = arguments?.getInt("program_id")
        viewModel.loadPage(1)
        // The emitted value is ignored and viewModel.list is submitted instead, so that list must
        // already be current when liveResults changes.
        viewModel.liveResults.observe(viewLifecycleOwner) {
            adapter.submitList(viewModel.list)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScrollTextBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The view has left the window by now, so the listener is removed from the window's observer.
        scrollListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it) }
        scrollListener = null
        super.onDestroyView()
        binding = null
    }

}
