/*
 * Builds the transition screen with two lists: transferredList uses a TRANSFER adapter and
 * requestedList uses an ACCEPT adapter. Page state from the view model is rendered by
 * ViewStateObserver. The fragment also sets up pull to refresh and a back callback that reports to
 * its target fragment. The view model receives the id and name from the fragment arguments before
 * the first page load is launched, so that load already sees them.
 */
package app.nextgen3

import id_.norrilor.android.R
import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.coroutines.CoroutineBuilders
import app.databinding.FragmentTransitionListBinding
import app.nextgen4.TransitionDetailFragment.TransitionType
import app.refresh.RefreshListener
import app.smallgroup.ui.ViewStateObserver
import app.resources.audio.NoInjectionHiltFragment
import app.nextgen3.LoadPageLambda

class TransitionListFragment : NoInjectionHiltFragment() {

    val viewModel: NextGenViewModel by viewModels()
    /**
     * The binding is set in onCreateView and cleared in onDestroyView; any binding!! outside that
     * window throws.
     */
    var binding: FragmentTransitionListBinding? = null
    lateinit var transferedAdapter: TransitionAdapter
    lateinit var requestedAdapter: TransitionAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v: View = inflater.inflate(
            R.layout.fragment_transition_list,
            container, false
        )
        binding =
            FragmentTransitionListBinding.bind(v)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the old view tree be collected while the fragment itself
        // stays alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Transition")
        // Both adapters share this fragment and context and differ only in TransitionType, which
        // picks the fields each row reads.
        transferedAdapter = TransitionAdapter(
            requireContext(),
            this,
            TransitionType.TRANSFER
        )
        requestedAdapter = TransitionAdapter(
            requireContext(),
            this,
            TransitionType.ACCEPT
        )
        binding!!.run {

            transferredList.run {
                val linearLayoutManager = LinearLayoutManager(context)
                layoutManager = linearLayoutManager
                adapter = transferedAdapter
            }
            requestedList.run {
                val linearLayoutManager = LinearLayoutManager(context)
                layoutManager = linearLayoutManager
                adapter = requestedAdapter
            }

            // Same layout-change animation as the rows use: size changes animate, and disappear
            // changes start with no delay.
            container.run {
                layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
                layoutTransition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0)
            }

            refreshLayout.setOnRefreshListener(
                RefreshListener(
                    this@TransitionListFragment
                )
            )
        }
        // The callback is tied to viewLifecycleOwner, so it is removed with the view and a rebuilt
        // view registers a fresh one.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            TransitionBackCallback(this)
        )

        // Pages are observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.pages.observe(viewLifecycleOwner, ViewStateObserver(this)::invoke)
        with(viewModel) {
            // getInt gives 0 when the key is missing but there is a bundle, and the result is null
            // when there are no arguments at all.
            pageNumber = arguments?.getInt("intent_next_gen_id")
            mNextGenQuery = arguments?.getString("intent_next_gen_name")
            // The load runs in viewModelScope, so destroying the view does not cancel it.
            CoroutineBuilders.launch(viewModel.viewModelScope) {
                LoadPageLambda(viewModel).invoke()
            }
        }
    }

    /**
     * Only transferredList and emptyText are switched; requestedList keeps its visibility. While
     * loading, the list is shown and the empty text hidden, and after loading it is the other way
     * round.
     */
    fun setLoadingState(isLoading: Boolean) {
        binding!!.run {
            emptyText.visibility = if (isLoading) View.GONE else View.VISIBLE
            transferredList.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }
}
