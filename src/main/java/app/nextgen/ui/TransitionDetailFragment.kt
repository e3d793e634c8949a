/*
 * Shows the decline form for a next-gen request. onCreateView inflates the form layout and builds
 * the binding from its required views, or throws if one is missing. onViewCreated then wires the
 * submit and radio listeners, copies the request id and transition type from the arguments into
 * the view model, loads the reason list into mutableListResult, and routes listResult and
 * saveResult to their observers. onCreateView must set binding before onViewCreated reads it.
 */
package app.nextgen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.coroutines.touch
import app.coroutines.withContextSuspend
import app.databinding.FragmentTransitionDeclineBinding
import kotlinx.coroutines.Dispatchers
import app.eventfilter.ProgramFilterObserver
import app.menu.toResource
import app.nextgen.data.nextGenSmallGroupLoader
import app.nextgen4.TransitionDetailFragment as NextGenTransitionDetailFragment
import app.player.LiveDataUtils
import app.resources.player.ReasonListHandler
import id_.norrilor.android.feature.common.form.TextFormField
import id_.norrilor.android.R

/**
 * Fragment for declining a request.
 */
class TransitionDetailFragment : ManagedFragment() {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTransitionDeclineBinding
    /**
     * Scoped to this fragment, so each fragment instance gets its own view model.
     */
    val viewModel: NextGenRequestViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Decline Request")
        // Submit button listener
        binding!!.submit.setOnClickListener(DeclineRequestListener(this))
        // Set on check listener
        binding!!.options.setOnCheckedChangeListener(RequestTypeCheckListener(this))

        with(viewModel) {
            // Assign request id
            nextGenId = arguments?.getInt("next_gen_request_id")
            // If this argument is absent, casting null to the non-null TransitionType throws.
            filter = arguments?.getSerializable("next_gen_transition_type") as NextGenTransitionDetailFragment.TransitionType
            touch(viewModelScope) {
                LiveDataUtils.reset(null, mutableListResult)
                // nextGenSmallGroupLoader runs on Dispatchers.IO with the label "Reject Request";
                // its result, wrapped by toResource, becomes the list result.
                mutableListResult.value = toResource(
                    withContextSuspend(Dispatchers.IO) { nextGenSmallGroupLoader(repository, "Reject Request") }
                )
            }
            // Because these observers use viewLifecycleOwner, they stop receiving updates after
            // onDestroyView.
            listResult.observe(viewLifecycleOwner, ReasonListHandler(3, this@TransitionDetailFragment)::invoke)
            saveResult.observe(viewLifecycleOwner, ProgramFilterObserver(1, this@TransitionDetailFragment)::invoke)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.form, container, false)
        // Holds the id of the first required view found missing, for the error message. It starts
        // at create, so when field is absent it becomes R.id.field and the message names that
        // view.
        var id = R.id.create
        val submit = view.findViewById<AppCompatButton>(R.id.create)
        if (submit != null) {
            // The layout root must be a ConstraintLayout and is passed as both the first and third
            // binding arguments.
            val root = view as ConstraintLayout
            val field = view.findViewById<TextFormField>(R.id.field)
            if (field != null) {
                // The review button is only checked for presence and is not stored in the binding;
                // RequestTypeCheckListener compares the checked id against it.
                if (view.findViewById<RadioButton>(R.id.review) != null) {
                    val options = view.findViewById<RadioGroup>(R.id.options)
                    if (options != null) {
                        binding = FragmentTransitionDeclineBinding(root, submit, root, field, options)
                        return root
                    }
                    id = R.id.options
                } else {
                    id = R.id.review
                }
            } else {
                id = R.id.field
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // Any missing view throws here, so onViewCreated is never reached with an unset binding.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
