/*
 * Shows a horizontal strip of classes from the view model shared with the host activity, so it
 * sees the same audioState as the activity's other screens. Each emission goes to
 * SwitchingEventHandler kind 0, a class tap swaps in the class detail screen, and see all opens
 * the class list. The binding lives only between onCreateView and onDestroyView.
 */
package app.ui.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.course.detail.CourseDetailFragment
import app.databinding.FragmentMagazineBinding
import app.events.ui.CourseListAdapter
import app.ui.BaseFragment
import com.bumptech.glide.Glide
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.course.CourseActivity

/**
 * The home's class strip: the first page of classes the home view model loads (its audioState,
 * filled by [SwitchingEventHandler] kind 0), an empty text, and "see all" to the class list.
 */
class MagazineFragment : BaseFragment(), CourseListAdapter.CourseClickListener {

    val viewModel by activityViewModels<MainViewModel>()

    var binding: FragmentMagazineBinding? = null

    /**
     * Set in onViewCreated before the observer is attached; reading it any earlier throws.
     */
    lateinit var courseAdapter: CourseListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMagazineBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        courseAdapter = CourseListAdapter(Glide.with(this), this)
        binding!!.rvCourses.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.rvCourses.adapter = courseAdapter
        binding!!.btnSeeAll.setOnClickListener {
            startActivity(CourseActivity.createIntent(requireContext(), null, null, null))
        }
        // Tied to the view's lifecycle, so emissions stop when the view is destroyed and start
        // again for a new view.
        viewModel.audioState.observe(viewLifecycleOwner, SwitchingEventHandler(this, 0)::invoke)
    }

    override fun onCourseClick(course: Course) {
        val fragment = CourseDetailFragment().apply {
            // A class without an id is passed as -1.
            arguments = bundleOf("course_id" to (course.id ?: -1), "from_external" to null)
        }
        ScreenNavigator.replaceScreen(navigationController = requireActivity(), newScreen = fragment, addToBackStack = false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held while the fragment itself
        // lives on.
        binding = null
    }
}

/** The adapter's refresh under the name the class strip's observer calls. */
fun CourseListAdapter.notifyDataChanged() = notifyDataSetChanged()
