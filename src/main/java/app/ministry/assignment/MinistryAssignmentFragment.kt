/*
 * Shows one ministry assignment. onCreateView inflates the layout and builds the binding by hand.
 * onViewCreated takes the assignment id from the arguments and starts a load in the view model's
 * scope. That load runs a RemoveMemberJob with the string Transfer on the IO dispatcher and stores
 * the converted resource in mutableResult, where a StateObserver picks it up. An item action from
 * a list replaces this screen with a ReplacementDetailFragment that carries the item id and the
 * action.
 */
package app.ministry.assignment

import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.MinistryAssignmentBinding
import app.family.StateObserver
import app.ministry.RemoveMemberJob
import app.player.LiveDataUtils
import app.menu.toResource
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.feature.common.ScreenNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MinistryAssignmentFragment : Hilt_MinistryAssignmentFragment(), ReplacementAdapter2.ItemListener {
    /**
     * Null outside the view's lifetime; reading binding then throws a NullPointerException.
     */
    private var _binding: MinistryAssignmentBinding? = null

    /** The binding between onCreateView and onDestroyView (the replacements observer reads it). */
    val binding: MinistryAssignmentBinding get() = _binding!!
    val viewModel: TransferViewModel by viewModels()

    val assignmentCallbacks = ReplacementAdapter2(this@MinistryAssignmentFragment)
    val replacementCallbacks = ReplacementAdapter2(this@MinistryAssignmentFragment)
    /**
     * Starts with an empty replacements list and this fragment as its click handler.
     */
    val replacementAdapter: ReplacementAdapter = ReplacementAdapter().apply {
        this.clickHandler = this@MinistryAssignmentFragment
        this.replacements = ArrayList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt yields 0 when the key is absent, so assignmentId is null only when the
        // fragment has no arguments at all.
        viewModel.assignmentId = arguments?.getInt("intent_ministry_assignment_id")
        // Runs in viewModelScope, so destroying the view mid-load does not cancel it; the value
        // stays in the LiveData for the next view's observer.
        viewModel.viewModelScope.launch {
            val result = viewModel.mutableResult
            LiveDataUtils.reset(null, result)
            val id = viewModel.assignmentId
            // withContext suspends while the job runs on Dispatchers.IO, and the value is then set
            // back on viewModelScope's main dispatcher, where LiveData.setValue must be called.
            result.value = withContext(
                Dispatchers.IO, RemoveMemberJob(viewModel.repository, id, "Transfer", null)
            ).toResource()
        }

        // Observing with viewLifecycleOwner stops delivery at onDestroyView, so the observer is
        // not called after the binding is cleared.
        viewModel.result.observe(viewLifecycleOwner, StateObserver(this, 1))
    }

    override fun onItemAction(id: Int?, action: MinistryAssignmentModels.ReplacementKind?) {
        val bundle = Bundle()
        // A null id or action is stored as a null Serializable; a non-null Int boxes to Integer,
        // which is Serializable.
        bundle.putSerializable("intent_ministry_assignment_replacement_id", id)
        bundle.putSerializable("intent_ministry_assignment_replacement_action_type", action)
        ScreenNavigator.replaceScreen(
            navigationController, ReplacementDetailFragment().apply { arguments = bundle }, false
        )
    }

    @JvmName("transferViewModel") // viewModel's getter has the JVM name getViewModel
    fun getViewModel(): TransferViewModel {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root: View = inflater.inflate(R.layout.ministry_assignment, container, false)
        // The layout's root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        val layout = root as ConstraintLayout

        // Every child view is required; the first one missing aborts the binding
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(id))
        )

        // These containers and text views are looked up only to check they exist; the binding does
        // not keep them.
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.cv_all)
            ?: throw missingView(R.id.cv_all)
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.cv_volunteers_to_move)
            ?: throw missingView(R.id.cv_volunteers_to_move)
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.cv_replacements)
            ?: throw missingView(R.id.cv_replacements)
        val rvAssignment = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_assignment)
            ?: throw missingView(R.id.rv_assignment)
        val rvReplacements = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_replacements)
            ?: throw missingView(R.id.rv_replacements)
        val rvVolunteers = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_volunteers)
            ?: throw missingView(R.id.rv_volunteers)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_assignment)
            ?: throw missingView(R.id.tv_assignment)
        val tvName = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_name)
            ?: throw missingView(R.id.tv_name)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_request_more)
            ?: throw missingView(R.id.tv_request_more)
        val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_title)
            ?: throw missingView(R.id.tv_title)
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_volunteer)
            ?: throw missingView(R.id.tv_volunteer)
        val tvVolunteerHours = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_volunteer_hours)
            ?: throw missingView(R.id.tv_volunteer_hours)

        // Arguments follow the binding constructor's order, with the root ConstraintLayout filling
        // its first two parameters.
        _binding = MinistryAssignmentBinding(
            layout,
            layout,
            rvAssignment,
            rvReplacements,
            rvVolunteers,
            tvName,
            tvTitle,
            tvVolunteerHours
        )
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        _binding = null
    }
}
