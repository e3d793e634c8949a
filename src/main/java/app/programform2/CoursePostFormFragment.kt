/*
 * Shows one post-form as a numbered list of questions: navigation arguments are copied into
 * PostFormViewModel, the form's lessons are fetched, and each formGroupsOut emission redraws the
 * RecyclerView. Pull-to-refresh repeats that fetch, and the button runs loadForms, whose results
 * here only stop the spinner. A tutorial menu item appears only when a tutorial URL was passed,
 * and both that item and TutorialDismissListener open the URL in another app.
 */
package app.programform2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import id_.norrilor.android.R
import app.databinding.FragmentCoursePostFormBinding
import dagger.hilt.android.AndroidEntryPoint
import app.tutorial.DrawerHost
import javax.inject.Inject
import kotlinx.coroutines.launch
import io.noties.markwon.Markwon as MarkdownRenderer
import app.menu.Resource2
import app.menu.toResource
import toolbar.ToolbarMenuHandler

@AndroidEntryPoint
class CoursePostFormFragment : ManagedFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws outside that span; the
     * observers use viewLifecycleOwner, so they stop before it is cleared.
     */
    private var _binding: FragmentCoursePostFormBinding? = null
    lateinit var coursePostFormGroupAdapter: PostFormQuestionAdapter
    val binding get() = _binding!!
    val viewModel: PostFormViewModel by viewModels()
    @Inject lateinit var markwon: MarkdownRenderer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(title = "Form")

        // Bundle.getInt gives 0 for a missing key, so an id is null only when there are no
        // arguments at all; a null id is then sent to the repository as -1.
        viewModel.ticketId = arguments?.getInt("ticket_id")
        viewModel.formGroupId = arguments?.getInt("form_group_id")
        viewModel.formTitle = arguments?.getString("form_title")
        viewModel.formDesc = arguments?.getString("form_desc")
        viewModel.tutorialTitle = arguments?.getString("tutorial_title")
        viewModel.tutorialDesc = arguments?.getString("tutorial_desc")
        viewModel.tutorialUrl = arguments?.getString("tutorial_url")

        fetchProgramFormGroups()
        setupToolbar(title = viewModel.formTitle ?: "")
        // Rebuilds the menu now that tutorialUrl is set, so the tutorial item's visibility matches
        // it.
        requireActivity().invalidateOptionsMenu()
        coursePostFormGroupAdapter = PostFormQuestionAdapter(markwon, this)

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = coursePostFormGroupAdapter

        binding.swipeRefresh.setOnRefreshListener {
            fetchProgramFormGroups()
        }

        binding.button.setOnClickListener {
            loadForms(viewModel)
        }

        viewModel.formGroupsOut.observe(viewLifecycleOwner) {
            // Every emission, including the loading one, turns off the refresh spinner.
            binding.swipeRefresh.isRefreshing = false
            val questions = it?.data?.form?.questions

            // On a null or empty list the empty layout is shown; an answer without questions
            // also clears the adapter's rows, while a load or a failed refresh keeps them.
            if(questions.isNullOrEmpty()) {
                binding.emptyLayout.visibility = View.VISIBLE
                if (it is Resource2.Success) {
                    coursePostFormGroupAdapter.questions.clear()
                    coursePostFormGroupAdapter.notifyDataSetChanged()
                }
            } else {
                binding.emptyLayout.visibility = View.GONE
                // Replaces all rows, so five shown rows followed by an answer with three questions
                // leave exactly three.
                coursePostFormGroupAdapter.questions.clear()
                coursePostFormGroupAdapter.questions.addAll(questions)
                coursePostFormGroupAdapter.notifyDataSetChanged()
            }
        }

        viewModel.formsOut.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun openUrl(url: String) {
        try {
            // If no app can handle the URI, the exception is caught and a toast shows the URL
            // instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            Toast.makeText(context, "Url not supported\n$url", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The tutorial item is hidden for a null, empty or blank URL; ToolbarMenuHandler is posted
        // to run 200 ms later on this thread's looper.
        activity?.findViewById<Toolbar?>(R.id.toolbar)?.apply {
            inflateMenu(R.menu.program_post_form)
            val menuItem = menu.findItem(R.id.tutorial)
            menuItem.isVisible = !viewModel.tutorialUrl.isNullOrBlank()
            Handler().postDelayed(ToolbarMenuHandler(1, this@CoursePostFormFragment, this), 200)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoursePostFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.tutorial -> {
                // Reported as handled even when tutorialUrl is null, in which case nothing opens.
                viewModel.tutorialUrl?.let { openUrl(it) }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun fetchProgramFormGroups() {
        val viewModel = viewModel
        // Posts loading, then the wrapped repository result; since postValue keeps only the latest
        // pending value, a fetch that returns before the main thread runs may skip the loading
        // state.
        viewModel.viewModelScope.launch {
            viewModel.formGroups.postValue(Resource2.loading(null))
            viewModel.formGroups.postValue(toResource(viewModel.courseRepository.fetchLessons(viewModel.ticketId ?: -1, viewModel.formGroupId ?: -1)))
        }
    }

    // Turns off the post-form tutorial and opens its URL once the overlay is closed.
    class TutorialDismissListener(val fragment: CoursePostFormFragment) : DrawerHost.Listener() {
        /**
         * Closes the drawer, sets showPostFormTutorial to false in preferences, and then opens the
         * URL only if one is set.
         */
        override fun onDrawerClosed(drawer: DrawerHost) {
            drawer.closeDrawer(true)
            fragment.viewModel.preferencesHelper.showPostFormTutorial = false
            fragment.viewModel.tutorialUrl?.let { fragment.openUrl(it) }
        }
    }
}
