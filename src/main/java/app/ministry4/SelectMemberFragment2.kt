/*
 * Shows a searchable member list for one assignment and lets the user pick one member. The
 * assignment id comes from the arguments. refresh loads the first page, and the observed load
 * state drives the loading dialog, the adapter's items or the error dialog. When the adapter
 * reports a pick through setSelected, the pick is written to memberSelection, which is the same
 * LiveData as selected, so the selected observer redraws the rows. The binding exists only between
 * onCreateView and onDestroyView.
 */
package app.ministry4

import android.os.Bundle
import unnamed.MinistryMemberAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SelectMemberBinding
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectMemberFragment2 : HiltBaseSheetFragment() {

    var binding: SelectMemberBinding? = null

    val viewModel: MemberSelectViewModel by viewModels()

    val adapter = MinistryMemberAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelectMemberBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(title = "Select Member")

        // Bundle.getInt returns 0 when the key is missing, so the id is null only when there are
        // no arguments at all.
        viewModel.ministryAssignmentId =
            arguments?.getInt("intent_ministry_assignment_id")

        // Loading is posted before the observer is attached. LiveData hands its latest value to a
        // new observer, so that observer still receives the loading state.
        viewModel.refresh()

        with(binding!!)
        {
            searchView.setOnQueryTextListener(
                SearchTextListener(this@SelectMemberFragment2)
            )

            recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@SelectMemberFragment2.adapter
            }

            actionButton.setOnClickListener {
                // Tapping does nothing until a member has been selected.
                // The pick goes back to the target form, then the screen closes.
                if (viewModel.selected.value != null) {
                    ActionClickListener(this@SelectMemberFragment2, 0).onClick(it)
                }
            }

            viewModel.loadState.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Resource2.Loading -> LoadingIndicator.showDialogForFragment(this@SelectMemberFragment2)
                    is Resource2.Success -> {
                        LoadingIndicator.dismissDialog()
                        adapter.setItems(result.data)
                    }
                    is Resource2.Error -> {
                        LoadingIndicator.dismissDialog()
                        handleErrorWithDialog(result.throwable, null)
                    }
                }
            }
            // Every row is redrawn so that the picked-row state follows the current selection.
            viewModel.selected.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        }
    }

    /** The member list's pick changed: the picked member (null when cleared) becomes the view model's selection. */
    fun setSelected() {
        // This writes to the same LiveData that the selected observer watches, which triggers the
        // redraw above. A null pick clears the selection and disables the action button's effect.
        viewModel.memberSelection.value = adapter.selectedMember
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone, so the binding is released. Any later binding!! access would throw.
        binding = null
    }

}
