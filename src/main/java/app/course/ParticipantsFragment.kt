/*
 * Shows a course's participants in a searchable, paged list and opens a participant's detail on
 * tap. On view creation it copies the group, program and history flags from the arguments into the
 * shared CourseListViewModel, loads page 1, and passes each paged result to ActionResultHandler.
 * The search and scroll listeners reach the same view model through getViewModel() to change
 * groupName and currentPage and reload.
 */
package app.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CourseParticipantsBinding
import app.family.MultiActionClickListener
import app.fragments.audio.ActionResultHandler

class ParticipantsFragment : Hilt_ParticipantsFragment() {

    /**
     * The property's getter would otherwise compile to getViewModel() and clash on the JVM with
     * the explicit getViewModel() below.
     */
    @get:JvmName("participantsViewModel")
    val viewModel: CourseListViewModel by viewModels()
    val adapter = ParticipantAdapter(this)

    var binding: CourseParticipantsBinding? = null

    fun getViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Participants")

        getViewModel().apply {
            // Without arguments these three stay null; a missing key gives getInt 0 and getBoolean
            // false.
            categoryId = arguments?.getInt("program_group_id")
            sessionId = arguments?.getInt("program_id")
            isFavorite = arguments?.getBoolean("is_history")
            loadCourses(1)

            @Suppress("UNCHECKED_CAST")
            getPagedResults().observe(viewLifecycleOwner) {
                // Every emission of the paged results, including later pages and search reloads,
                // goes through a fresh ActionResultHandler.
                ActionResultHandler(this@ParticipantsFragment).invoke(it)
            }
        }

        // binding is set in onCreateView, which runs before onViewCreated, so it is non-null here.
        binding!!.apply {
            searchView.setOnQueryTextListener(ParticipantSearchListener(this@ParticipantsFragment))

            recyclerView.apply {
                addOnScrollListener(ParticipantScrollListener(this@ParticipantsFragment))
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@ParticipantsFragment.adapter
            }

            // The card is hidden only when isFavorite is true; a null flag still shows it.
            cardView.visibility = if (getViewModel().isFavorite != true) View.VISIBLE else View.GONE
            button.setOnClickListener(MultiActionClickListener(this@ParticipantsFragment))
        }

    }

    /** A participant row's tap: opens the participant's detail. */
    fun onParticipantSelect(participant: id_.norrilor.android.data.model.ProgramFacilitatorParticipant) {
        val detail = DetailFragment()
        // The detail screen receives the participant as a Parcelable and is opened in DETAIL mode.
        detail.arguments = Bundle().apply {
            putParcelable("participant", participant)
            putSerializable("view_type", DetailFragment.ViewType.DETAIL)
        }
        id_.norrilor.android.feature.common.ScreenNavigator.NavigatorDefaults.replaceScreen(navigationController, detail, false, 14)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CourseParticipantsBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding after the view is destroyed drops the reference to the old view tree;
        // binding!! must not run after this point.
        binding = null
    }

}
