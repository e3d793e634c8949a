/*
 * Shows one program's header and its ticket list, with search and filter controls that drive
 * CourseViewModel. On view creation the program id and parcelled program are copied from the
 * arguments into the view model before any load starts. The ticket list and the load state are
 * then observed for the view's lifecycle. Search submits and filter taps set the view model's
 * query fields and call loadCourses again, and the list is redrawn only when tickets emits.
 */
package app.course

import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkin.ui.ImageLoader
import app.databinding.CourseTasksBinding
import app.menu.LabeledToggleView
import app.course.LoadStateObserver as ResourcesStateObserver
import app.course.TicketListObserver as StateObserver
import app.util3.dpToPx
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.ProgramContent
import id_.norrilor.android.data.model.ProgramTicketContent

class ProgramDetailFragment : ProgramDetailFragmentBase() {
    private var _binding: CourseTasksBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is only set in
     * between.
     */
    val binding get() = _binding!!
    val viewModel by viewModels<CourseViewModel>()

    /** The view model, for the shared dispatch handlers that call getViewModel(). */
    @JvmName("requireViewModel")
    fun getViewModel() = viewModel
    val adapter = ProgramTicketAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CourseTasksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // With no arguments bundle this is null; with a bundle but no "program_id" key,
        // Bundle.getInt yields 0.
        viewModel.programId = arguments?.getInt("program_id")
        viewModel.program = (arguments?.getParcelable("task") as ProgramContent?)

        // Both fields above must be set first, because the loads read them from the view model.
        viewModel.loadInitialData()
        viewModel.loadCourses()
        viewModel.tickets.observe(viewLifecycleOwner, StateObserver(this::updateTickets))
        // Loading shows the spinner; success, empty and failure hide it, and failure also shows
        // the message as a toast.
        viewModel.ticketsResult.observe(
            viewLifecycleOwner,
            ResourcesStateObserver (
                onLoading = { binding.progress.visibility = View.VISIBLE },
                onSuccess = { binding.progress.visibility = View.INVISIBLE },
                onEmpty = { binding.progress.visibility = View.INVISIBLE },
                onFailure = {
                    binding.progress.visibility = View.INVISIBLE
                    Toasts.showMessage(it) },
            ),
        )

        // A missing program or content type gives an empty toolbar title instead of null.
        setupToolbar(viewModel.program?.contentType?.name.orEmpty())

        val context = requireContext()
        ImageLoader
            .load(context, context, viewModel.program?.contentType?.image?.url)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(10.dpToPx))
                    .placeholder(R.color.blue_rounded_background),
            )
            .into(binding.image)

        binding.title.text = viewModel.program?.contentType?.name
        binding.subtitle.text = viewModel.program?.title
        // Counts fall back to 0 when the program is absent, so the labels read "0" rather than
        // "null".
        binding.passingGrade.text = (viewModel.program?.totalSubmitUsers ?: 0).toString()
        binding.completed.text = (viewModel.program?.totalCompleted ?: 0).toString()
        // The type name is compared case-insensitively, so "Survey" picks "NOT SUBMITTED"; any
        // other or null name picks "NEED REVIEW".
        binding.status.text = if (viewModel.program?.contentType?.name?.lowercase() == "survey") "NOT SUBMITTED" else "NEED REVIEW"
        binding.review.text = if (viewModel.program?.contentType?.name?.lowercase() == "survey") "SUBMITTED" else "REVIEWED"

        binding.search.setOnQueryTextListener(TicketSearchListener())
        binding.list.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ProgramDetailFragment.adapter
        }
    }

    /**
     * Every child of filters must be a LabeledToggleView, or the cast below throws; only the child
     * whose label equals filter is selected.
     */
    fun applyFilter(filter: String) {
        binding.filters.children.forEach {
            it as LabeledToggleView
            it.isSelected = it.label == filter
        }
        // "all" means no filter
        viewModel.filter = filter.lowercase().takeUnless { it == "all" }
        viewModel.loadCourses()
    }

    /** Shows a failed load's message as a toast. */
    private val Toasts get() = FailureToast(requireContext())

    /**
     * Dropping the binding here keeps the fragment from holding views that no longer exist.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun updateTickets(tickets: ArrayList<ProgramTicketContent>) {
        // An empty list shows the noCourse view; a non-empty one hides it.
        binding.noCourse.isVisible = tickets.isEmpty()
        adapter.submitList(tickets)
    }

    private inner class TicketSearchListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            viewModel.searchText = query
            viewModel.loadCourses()
            return false
        }

        override fun onQueryTextChange(query: String?): Boolean {
            // Typing alone does not reload; only a submitted query reaches the view model.
            return false
        }
    }
}

/** The content type's picture, under the name the header reads. */
private val id_.norrilor.android.data.model.ContentType.image get() = appImage2
