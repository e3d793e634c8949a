/*
 * Hosts the member search screen. It hands itself to listener objects for query input, focus,
 * paging and the add button, and it observes the view model's users and profiles streams. A tapped
 * row is stored as the view model's selected user. The screen opens in the loading state, and
 * showResults swaps the spinner for the list. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package app.family

import app.course.ParticipantAdapter

import app.family.FamilyUserAddAdapter

import app.databinding.FamilyUserAddBinding
import app.model.SmallGroupUser
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile2.CourseStateObserver
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FamilyUserAddFragment : HiltFamilyUserAddFragment(), FamilyUserAddAdapter.FamilyUserAddListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! access throws if it
     * runs outside that window.
     */
    var binding: FamilyUserAddBinding? = null
    val viewModel: UsersViewModel by viewModels()
    /**
     * Created in onViewCreated; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var familyUserAddListAdapter: FamilyUserAddAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FamilyUserAddBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val glide = Glide.with(requireContext())
        familyUserAddListAdapter = FamilyUserAddAdapter(glide, this)

        binding!!.apply {
            searchInput.setOnQueryTextListener(SearchQueryListener(this@FamilyUserAddFragment))
            searchInput.setOnQueryTextFocusChangeListener(SpouseInputFocusListener(this@FamilyUserAddFragment))
            searchResults.apply {
                addOnScrollListener(PaginationScrollListener(this@FamilyUserAddFragment))
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = familyUserAddListAdapter
            }

            addUserButton.setOnClickListener(ActionClickListener3(this@FamilyUserAddFragment, 0))
        }

        // Both observers are bound to the view lifecycle, so they stop with the view before
        // binding is nulled; the integer selects the handler's kind.
        viewModel.users.observe(viewLifecycleOwner, UiStateHandler(this, 0))
        viewModel.profiles.observe(viewLifecycleOwner, CourseStateObserver(this, 1))

        // The list and the no-data text stay hidden behind the progress bar until showResults is
        // called.
        showLoading()
    }

    /**
     * Only records the choice in the view model, which outlives this view, so the selection
     * survives view recreation.
     */
    override fun onUserSelected(user: SmallGroupUser) {
        viewModel.selectedUser = user
    }

    fun showLoading() {
        binding!!.noDataText.visibility = View.GONE
        binding!!.searchResults.visibility = View.GONE
        binding!!.loadingProgress.visibility = View.VISIBLE
    }

    fun showResults() {
        binding!!.noDataText.visibility = View.GONE
        binding!!.searchResults.visibility = View.VISIBLE
        binding!!.loadingProgress.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The success dialog under the name the save observer (CourseStateObserver kind 1) calls. */
    fun baseSuccess(message: String?, positive: String?, onPositive: (() -> Any?)?) =
        showSuccessDialog(message, positive, onPositive)
}
