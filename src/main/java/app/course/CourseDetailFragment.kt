/*
 * Shows a course's menu sections in a two-column grid and opens a participants, tasks or
 * transition screen when one is tapped. Arguments "is_history" and "program_group_id" go into the
 * view model, and CourseDetailLoader then loads the course in the view model's scope. Results come
 * back through liveResults to a StateConsumer, and a pull-to-refresh runs SwipeRefreshAction.
 * While the fragment is started, the activity header shows a drawable background, and onStop puts
 * back a solid color.
 */
package app.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import id_.norrilor.android.R
import app.coroutines.CoroutineBuilders
import app.databinding.CourseDetailBinding
import app.family.StateConsumer
import app.menu.MenuSectionAdapter
import app.player.BundleFactory
import app.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.data.model.MenuSection
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.course.CourseActivity
import java.util.Locale

@AndroidEntryPoint
class CourseDetailFragment : Hilt_CourseDetailFragment(), MenuSectionAdapter.OnMenuSectionClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView, so the `!!` reads in onViewCreated
     * depend on Android calling them in that order.
     */
    private var _b: CourseDetailBinding? = null

    /** The view binding as the shared state handler (app.family.StateConsumer) reads it. */
    val binding: CourseDetailBinding? get() = _b
    val viewModel: CourseDetailViewModel by viewModels()
    var firstSection: MenuSection? = null
    var secondSection: MenuSection? = null
    var thirdSection: MenuSection? = null
    /**
     * Built with this fragment as its click listener, so section taps arrive in
     * onMenuSectionClick.
     */
    val adapter = MenuSectionAdapter(this)
    override fun onStart() {
        super.onStart()
        // The cast throws ClassCastException if the host activity is not a CourseActivity.
        val activity = activity as CourseActivity
        val color = ContextCompat.getDrawable(requireContext(), R.drawable.im_space)
        activity.binding.header.container.background = color
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("")
        // With arguments present, a missing key gives false here and 0 for the group id below.
        // Without arguments both values are null.
        viewModel.flag = arguments?.getBoolean("is_history")
        viewModel.programId = arguments?.getInt("program_group_id")
        // The load runs in the view model's scope, so it is not cancelled when the view is
        // destroyed. Its results arrive through liveResults.
        CoroutineBuilders.launchWithContext(viewModel.viewModelScope, null,
            block = CourseDetailLoader(viewModel)
        )
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // _b is cleared.
        viewModel.liveResults.observe(viewLifecycleOwner, StateConsumer(this, 3))
        _b!!.recycler.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@CourseDetailFragment.adapter
        }
        _b!!.root.setOnRefreshListener(SwipeRefreshAction(this, 0))

    }

    override fun onMenuSectionClick(section: MenuSection) {
        // Lowercasing with Locale.ROOT lets "Participants" and "PARTICIPANTS" match alike. Any
        // other name returns with no navigation.
        val type = section.name.lowercase(Locale.ROOT)
        val nextFragment: BaseFragment = when (type) {
            "participants" -> {
                val programGroupId = viewModel.programId
                val programId = viewModel.course?.id
                val isHistory = viewModel.flag ?: false
                // The group id comes from the arguments and the program id from the loaded course,
                // which is null if the course has not loaded yet.
                val bundle = BundleFactory.create(programGroupId, programId, "program_group_id", "program_id")
                // An unset flag is sent as false.
                bundle.putSerializable("is_history", isHistory)
                ParticipantsFragment().apply {
                    arguments = bundle
                }
            }

            "tasks" -> {
                TasksFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("program_id", this@CourseDetailFragment.viewModel.course?.id)
                    }
                }
            }

            "transition" -> {
                ProgramTransitionFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("program_name", this@CourseDetailFragment.viewModel.course?.title)
                        // For this screen, "program_id" carries the group id from the arguments,
                        // whereas the tasks screen gets the course id under the same key.
                        putSerializable("program_id", this@CourseDetailFragment.viewModel.programId)
                    }
                }
            }

            else -> return
        }

        ScreenNavigator.replaceScreen(navigationController, nextFragment, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _b = CourseDetailBinding.inflate(inflater, container, false)
        return _b!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be freed. After this, the binding property
        // reads null.
        _b = null
    }

    override fun onStop() {
        super.onStop()
        val activity = activity as CourseActivity
        val color = ContextCompat.getColor(requireContext(), R.color.m3_sys_color_dynamic_dark_primary)
        activity.binding.header.container.setBackgroundColor(color)
    }
}
