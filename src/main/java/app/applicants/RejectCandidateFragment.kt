/*
 * Shows the reject-candidate form: a radio group of reasons and a text field that is visible only
 * while the "other" option is checked. onViewCreated sets the toolbar and hands the action button
 * to ViewClickHandler with id 1. It then stores the request id in the view model, launches its
 * load, and observes positions and count for the lifetime of the view.
 */
package app.applicants

import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.RadioFormBinding2
import app.prayer.ui.PrayerStateObserver
import app.prayer.ui.StateEventHandler
import app.prayer.ui.ViewClickHandler
import kotlinx.coroutines.launch

class RejectCandidateFragment : RequestDetailFragmentBase() {

    private var _binding: RadioFormBinding2? = null
    /** Valid between onCreateView and onDestroyView. */
    val binding: RadioFormBinding2 get() = _binding!!
    val viewModel: MinistryViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Reject Candidate")

        binding!!.run {
            actionButton.setOnClickListener(ViewClickHandler(this@RejectCandidateFragment, 1))
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                val selected = requireView().findViewById<RadioButton>(checkedId)!!
                if (selected.id == R.id.option_other) {
                    textField.visibility = View.VISIBLE
                } else {
                    textField.visibility = View.GONE
                }
            }
        }

        // Missing arguments leave the id null.
        viewModel.lastPage = arguments?.getInt("request_id")
        // Launched in viewModelScope, so it is cancelled when the view model is cleared, not when
        // the view is destroyed.
        viewModel.viewModelScope.launch { RejectRequestCoroutine(viewModel).rejectRequest() }

        // Both observers follow viewLifecycleOwner, so they stop before onDestroyView clears the
        // binding.
        viewModel.positions.observe(viewLifecycleOwner, PrayerStateObserver(this, 1)::invoke)
        viewModel.count.observe(viewLifecycleOwner, StateEventHandler(this, 1)::invoke)
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = RadioFormBinding2.inflate(inflater, parent, false)
        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws until onCreateView runs again.
        _binding = null
    }

}
