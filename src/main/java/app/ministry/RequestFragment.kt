/*
 * Shows a request screen: wires a contact button and a radio group, stores the request_id argument
 * in the view model, and starts loading ministry results in the view model's scope. Observers tied
 * to the view lifecycle handle ministryResults and updateResults; the binding exists only between
 * onCreateView and onDestroyView.
 */
package app.ministry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.ItemAttendeeBinding
import app.profile.ContactClickListener
import app.ui.setupToolbar
import kotlinx.coroutines.launch

class RequestFragment : BaseMarkdownFragment() {
    val viewModel: MinistryViewModel2 by viewModels()

    var binding: ItemAttendeeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemAttendeeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(title = "Notes")

        binding!!.button.setOnClickListener(ContactClickListener(this, 1))

        binding!!.radioGroup.setOnCheckedChangeListener(OtherOptionListener(this))

        viewModel.let {
            // When arguments exist but lack the key, getInt yields 0 rather than null.
            it.lastSelectedId = arguments?.getInt("request_id")
            it.viewModelScope.launch { loadMinistryResults(it) }
        }

        viewModel.ministryResults.observe(viewLifecycleOwner, RequestStatusObserver(this, 0)::invoke)

        viewModel.updateResults.observe(
            viewLifecycleOwner,
            GroupStateHandler(this, 0)::invoke
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here so the fragment keeps no destroyed view; any later binding!! call would
        // throw.
        binding = null
    }
}
